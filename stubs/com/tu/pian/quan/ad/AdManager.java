/*
 * Stand-in for the ad SDK's manager, which is not rebuilt here: it loads and shows no ad.
 */
package com.tu.pian.quan.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdManager setActivity(Activity activity) {
        return this;
    }

    public void loadFullVideoAd(boolean show) {
    }

    public void showBannerBottom(ViewGroup container) {
    }

    /**
     * No dialog ad shows, so the dialog is reported closed once the current message is done,
     * when the screen that asked has registered for the event.
     */
    public void loadDialogAdNew() {
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new ADDialogCloseEvent()));
    }
}
