package com.tu.pian.quan;

/**
 * A utility class that is used by data binding
 */
public class BR {
    /**
     * Zero is data binding's id meaning every bindable property changed.
     */
    public static final int _all = 0;
}
