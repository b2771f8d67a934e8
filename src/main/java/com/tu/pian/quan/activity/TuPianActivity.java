/*
 * Picture picker. Once storage permission is granted, it loads the device's pictures through
 * MediaUtils into a three-column grid. The top bar's right button sends the first checked
 * picture's path, as the picturePath extra, to an editing screen chosen by the type extra. type is
 * read from the launching intent in init, defaults to 1, and is consulted only when the button is
 * clicked. The screen also requests a dialog ad and a banner ad through AdActivity.
 */
package com.tu.pian.quan.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tu.pian.quan.R;
import com.tu.pian.quan.ad.AdActivity;
import com.tu.pian.quan.adapter.TupianAdapter;
import com.tu.pian.quan.entity.MediaModel;
import com.tu.pian.quan.util.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class TuPianActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.banner_view)
    ViewGroup bannerView;
    /**
     * Created in init after the right-button listener is attached; that listener takes the path
     * from the first entry of its checkList.
     */
    private TupianAdapter tupianAdapter;
    /**
     * Selects the target screen: 1 JqActivity, 2 WzActivity, 3 TzActivity, 5 EnhanceActivity, 6
     * LjActivity, 7 MosaicActivity. A value of 4 or any other number matches no branch, so a click
     * only closes the picker.
     */
    private int type = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_tupian;
    }

    @Override
    protected void init() {
        topbar.setTitle("图片选择");
        topbar.addLeftImageButton(R.mipmap.back_write, R.id.top_bar_left_image).setOnClickListener(v -> finish());
        loadDialogAd();
        showBannerAd(bannerView);
        topbar.addRightImageButton(R.mipmap.xuanzebg1, R.id.top_bar_right_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every branch forwards only checkList.get(0), so checking several pictures still
                // sends one. With checkList null or empty, no screen starts.
                if (type == 1) {
                    if (tupianAdapter.checkList != null && tupianAdapter.checkList.size() > 0) {
                        Intent intent = new Intent(mActivity, JqActivity.class);
                        intent.putExtra("picturePath", tupianAdapter.checkList.get(0).getPath());
                        startActivity(intent);
                    }
                } else if (type == 2) {
                    if (tupianAdapter.checkList != null && tupianAdapter.checkList.size() > 0) {
                        Intent intent = new Intent(mActivity, WzActivity.class);
                        intent.putExtra("picturePath", tupianAdapter.checkList.get(0).getPath());
                        startActivity(intent);
                    }
                }
                else if (type == 3) {
                    if (tupianAdapter.checkList != null && tupianAdapter.checkList.size() > 0) {
                        Intent intent = new Intent(mActivity, TzActivity.class);
                        intent.putExtra("picturePath", tupianAdapter.checkList.get(0).getPath());
                        startActivity(intent);
                    }
                } else if (type == 5) {
                    if (tupianAdapter.checkList != null && tupianAdapter.checkList.size() > 0) {
                        Intent intent = new Intent(mActivity, EnhanceActivity.class);
                        intent.putExtra("picturePath", tupianAdapter.checkList.get(0).getPath());
                        startActivity(intent);
                    }
                }  else if (type == 6) {
                    if (tupianAdapter.checkList != null && tupianAdapter.checkList.size() > 0) {
                        Intent intent = new Intent(mActivity, LjActivity.class);
                        intent.putExtra("picturePath", tupianAdapter.checkList.get(0).getPath());
                        startActivity(intent);
                    }
                }  else if (type == 7) {
                    if (tupianAdapter.checkList != null && tupianAdapter.checkList.size() > 0) {
                        Intent intent = new Intent(mActivity, MosaicActivity.class);
                        intent.putExtra("picturePath", tupianAdapter.checkList.get(0).getPath());
                        startActivity(intent);
                    }
                }
                // Runs for every type and even when nothing was checked, so each click on the
                // right button ends the picker, whether or not an editing screen was started.
                finish();
            }
        });
        // The click listener reads type at click time, so assigning it after the listener is
        // attached still takes effect.
        type = getIntent().getIntExtra("type", 1);
        tupianAdapter = new TupianAdapter();
        // The grid is set up only inside onGranted. No denial callback is given, so a refused
        // permission leaves the list with no layout manager and no adapter.
        XXPermissions.with(mActivity)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Pictures are loaded and the grid attached only when all requested
                        // permissions were granted.
                        if (all) {
                            MediaUtils.loadPictures(mActivity, new MediaUtils.LoadMediaCallback() {
                                @Override
                                public void callback(ArrayList<MediaModel> medias) {
                                    // A null or empty result leaves the adapter without data, so
                                    // the grid stays blank.
                                    if (medias != null && medias.size() > 0) {
                                        tupianAdapter.addData(medias);
                                        tupianAdapter.setNewInstance(medias);
                                    }
                                }
                            });
                            // The layout manager and adapter are attached right after loadPictures
                            // is called, not inside its callback, so the grid exists whenever the
                            // callback hands the pictures to the adapter.
                            list.setLayoutManager(new GridLayoutManager(mActivity, 3));
                            list.setAdapter(tupianAdapter);
                        }
                    }
                });
    }

    /**
     * Only calls the AdActivity hook, whose body is empty, so it adds no behavior of its own.
     */
    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
    }
}
