/*
 * Base activity for screens with ads. Each instance is registered on the default EventBus from
 * onCreate to onDestroy and handles the two ad-close events on the main thread. loadDialogAd and
 * showBannerAd pass the activity to AdManager unless AdConfig.adDisable is true. A rewarded-ad
 * close reaches only the activity whose class name equals curVideoClass, which then runs
 * adCloseCallBack.
 */
package com.tu.pian.quan.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.tu.pian.quan.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * activity中可调用此类中的 [loadDialogAd] 展示对话框广告，也可以调用 [showBannerAd] 展示底部banner广告。
 */
public abstract class AdActivity extends BaseActivity {
    /**
     * 当前广告视频正在播放的Activity类名。
     */
    public static String curVideoClass;

    /**
     * Set by loadDialogAd and cleared by the next ADDialogCloseEvent.
     */
    protected boolean isShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //订阅
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 不播放视频广告，直接回调 {@link #adCloseCallBack()}。
     */
    protected void showVideoAd() {
        adCloseCallBack();
    }

    /**
     * 展示对话框广告。
     */
    protected void loadDialogAd() {
        if (AdConfig.adDisable) {
            return;
        }
        isShowDialog = true;
        AdManager.getInstance().setActivity(this).loadDialogAdNew();
    }

    /**
     * activity底部banner(广告条)广告
     *
     * @param container 广告要填充此容器
     */
    protected void showBannerAd(ViewGroup container) {
        if (AdConfig.adDisable) {
            return;
        }
        AdManager.getInstance().setActivity(this).showBannerBottom(container);
    }

    /**
     * 根据加载广告返回，来处理需要做的：
     * 激励广告回调在主线程，与 {@link #adDialogClose(ADDialogCloseEvent)}方法不冲突
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent event) {
        // curVideoClass is cleared before the callback runs. If two live instances share this
        // class name, only the first to receive the event runs adCloseCallBack.
        if (getClass().getName().equals(curVideoClass)) {
            curVideoClass = null;
            adCloseCallBack();
        }
    }

    /**
     * 根据对话框广告返回，来处理需要做的：
     * 对话框广告回调在主线程，与 [adClose]方法不冲突
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent event) {
        if (isShowDialog) {
            isShowDialog = false;
        }
    }

    /**
     * 激励广告观看完成回调,在主线程。如果需要恢复当前activity，可重写此方法。
     * 适用于：激励广告观看完成后回到当前页面。
     */
    protected void adCloseCallBack() {

    }


}
