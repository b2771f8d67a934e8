package com.tu.pian.quan.ad;

/**
 * 对话框广告关闭的通知。
 */
public class ADDialogCloseEvent {
}
