package com.tu.pian.quan;

/**
 * Public class is required for data binding to work correctly in the base case.
 * If all data binding occurs in feature modules, this may be omitted.
 */
public class DataBindingTriggerClass {
}
