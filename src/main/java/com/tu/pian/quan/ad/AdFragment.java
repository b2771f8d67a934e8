/*
 * Fragment counterpart of AdActivity. It registers on the default EventBus from onCreate to
 * onDestroy and passes its host activity to AdManager for dialog ads. It handles a rewarded-ad
 * close only when its own class name matches AdActivity.curVideoClass, a static field shared with
 * every AdActivity.
 */
package com.tu.pian.quan.ad;

import android.os.Bundle;

import com.tu.pian.quan.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 建议使用{@link AdActivity }
 * 复写 {@link #fragmentAdClose()}方法效果同 [AdActivity.adCloseCallBack]。
 * 也可以调用 [loadDialogAd] 展示对话框广告。
 */
public abstract class AdFragment extends BaseFragment {

    private boolean isShowDialog = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //订阅
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 不播放视频广告，直接回调 {@link #fragmentAdClose()}。
     */
    protected void showVideoAd(){
        // Runs fragmentAdClose synchronously; no ad is shown and no event is posted.
        fragmentAdClose();
    }
    /**
     * 展示对话框广告。
     */
    protected void loadDialogAd() {
        if (AdConfig.adDisable) {
            return;
        }
        isShowDialog=true;
        // Relies on getActivity, so call this only while the fragment is attached to its host.
        AdManager.getInstance().setActivity(getActivity()).loadDialogAdNew();
    }
    /**
     * 详见{@link AdActivity#adClose(ADCloseEvent)}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(ADCloseEvent event) {
        // The stored name is compared with the fragment's class, so an activity's name never
        // matches here. Clearing it keeps other instances of this class from repeating the
        // callback.
        if(getClass().getName().equals(AdActivity.curVideoClass)){
            AdActivity.curVideoClass = null;
            fragmentAdClose();
        }
    }
    /**
     * 详见{@link AdActivity#adDialogClose}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(ADDialogCloseEvent event) {
        if(isShowDialog){
            isShowDialog=false;
        }
    }
    /**
     * 激励广告观看完成回调,在主线程。如果需要恢复当前activity，可重写此方法
     */
    protected void fragmentAdClose(){

    }
}
