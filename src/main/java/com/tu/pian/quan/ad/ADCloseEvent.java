package com.tu.pian.quan.ad;

/**
 * 激励广告看完的通知
 */
public class ADCloseEvent {
}
