/*
 * Holds process-wide ad settings in static fields: the app and placement ids behind getters and
 * setters, the global adDisable switch, and public counters. The counters rewardAmount and
 * dialogAdAmount start at 3 and 30, and showVideoCount and showDialogAdCount start at 0. Any
 * setter call changes the value that every later getter returns for the rest of the process.
 */
package com.tu.pian.quan.ad;

/**
 * 广告参数配置，方便设置广告ID、开关、限制数次更换ID等。
 */
public class AdConfig {
    /**
     * 打包时是否显示广告。true 显示。false 不显示。
     */
    public static boolean isShowAd=true;

    /**
     * 广告ID。
     */
    private static String AD_APP_ID = "YOUR_AD_APP_ID";
    public static final String AD_LOG_TAG = "广告TAG";
    //要替换成所有广告位置的ID：
    private static String SplashCodeId = "YOUR_SPLASH_CODE_ID";
    /**
     * Each placement id is private and reachable only through its matching getter and setter
     * below.
     */
    private static String VideoCodeId = "YOUR_VIDEO_CODE_ID";
    private static String DialogCodeId = "YOUR_DIALOG_CODE_ID";
    private static String BannerCodeId = "YOUR_BANNER_CODE_ID";

    public static String UmengId = "YOUR_UMENG_APP_KEY";

    /**
     * 广告是否都不显示。
     * 当true时，所有广告都不显示
     * 当false时，各自广告不显示设置生效。
     */
    public static boolean adDisable = false;

    /**
     * 激励广告最多显示版数。
     */
    public static int rewardAmount = 3;
    /**
     * 激励广告当前显示次数。
     */
    public static int showVideoCount = 0;

    /**
     * 对话框广告观看次数余额。
     */
    public static int dialogAdAmount = 30;

    /**
     * 当前显示了对话框广告数量。
     */
    public static int showDialogAdCount = 0;


    /**
     * Returns whatever setAdAppId last stored, or the initial string when nothing was set.
     */
    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    /**
     * Stores the value as given, null included, with no check.
     */
    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }
}
