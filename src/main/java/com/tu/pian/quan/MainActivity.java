/*
 * Home screen that turns each tile tap into a pending destination, plays a video ad, and navigates
 * when the ad-close callback runs. Taps write either type (image screens, passed on as an Intent
 * extra) or pendingScreen (settings or puzzle), then call showVideoAd. adCloseCallBack reads those
 * two fields, starts the matching activity and resets both to -1, so these fields are the only
 * state linking a tap to its navigation. init also starts ad loading through showDialogAd unless
 * ads are disabled.
 */
package com.tu.pian.quan;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tu.pian.quan.activity.PuzzleActivity;
import com.tu.pian.quan.activity.SettingActivity;
import com.tu.pian.quan.activity.TuPianActivity;
import com.tu.pian.quan.ad.AdActivity;
import com.tu.pian.quan.ad.AdConfig;
import com.tu.pian.quan.ad.AdManager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdActivity {

    @BindView(R.id.bannerViewId)
    ViewGroup bannerView;
    @BindView(R.id.diyi)
    ImageView i1;
    @BindView(R.id.dier)
    ImageView i2;
    @BindView(R.id.disan)
    ImageView i3;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.disi)
    ImageView i4;
    @BindView(R.id.diwu)
    ImageView i5;
    @BindView(R.id.diliu)
    ImageView i6;
    @BindView(R.id.diqi)
    ImageView i7;
    private List<String> stringList2 = new ArrayList<>();
    /**
     * -1 means no image screen is pending; the tiles set 1, 2, 3, 5, 6 or 7, and the value is
     * forwarded unchanged as the "type" extra.
     */
    private int type = -1;
    /**
     * -1 means nothing is pending; 1 opens SettingActivity and 2 opens PuzzleActivity, and it is
     * checked only when type is -1.
     */
    private int pendingScreen = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }


    @Override
    protected void init() {
        showDialogAd();
        shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingScreen = 1;
                showVideoAd();
            }
        });
        i1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The storage permission must be fully granted before this tile counts; on a
                // partial or denied grant nothing is set and no ad is shown.
                XXPermissions.with(mActivity)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    type=1;
                                    showVideoAd();
                                }
                            }
                        });
            }
        });
        i2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type=2;
                showVideoAd();
            }
        });
        i3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type=3;
                    showVideoAd();
            }
        });
        i4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingScreen = 2;
                showVideoAd();
            }
        });
        i5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type=5;
                showVideoAd();
            }
        });
        i6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type=6;
                showVideoAd();
            }
        });
        i7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type=7;
                showVideoAd();
            }
        });
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // View.post runs the navigation on the UI thread, queued after the current work. Example:
        // tapping the i4 tile sets pendingScreen to 2 while type stays -1, so PuzzleActivity
        // starts and both fields return to -1.
        i1.post(() -> {
            // type takes precedence over pendingScreen when both are set.
            if (type != -1) {
                Intent intent = new Intent(mActivity,TuPianActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
            }else {
                if (pendingScreen == 1) {
                    startActivity(new Intent(mActivity, SettingActivity.class));
                }else if (pendingScreen == 2) {
                    startActivity(new Intent(mActivity, PuzzleActivity.class));
                }
            }
            // Resetting here keeps a later ad close from reopening the same screen.
            type = -1;
            pendingScreen = -1;
        });
    }

    private void showDialogAd() {
        // With ads disabled, no full video, banner or dialog ad is loaded.
        if (AdConfig.adDisable) {
            return;
        }
        AdManager.getInstance().setActivity(this)
                .loadFullVideoAd(false);
        showBannerAd(bannerView);
        loadDialogAd();
    }
}
