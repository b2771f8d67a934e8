/*
 * Picture-joining screen: after all-files access is granted it lists the device's pictures in a
 * three-column grid, the adapter records which are checked in tap order, and the right button's
 * join decodes those, scales each to the first one's width and stacks them top to bottom into one
 * bitmap that is shown and saved.
 */
package com.tu.pian.quan.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tu.pian.quan.R;
import com.tu.pian.quan.ad.AdActivity;
import com.tu.pian.quan.adapter.TupianAdapter;
import com.tu.pian.quan.entity.MediaModel;
import com.tu.pian.quan.util.MediaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the checked pictures one under another, at the first one's width, into one picture.
 */
public class PuzzleActivity extends AdActivity {

    /**
     * Bound by ButterKnife in BaseActivity.onCreate before init runs, so init can use it.
     */
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    /**
     * Holds the grid's items and its checkList, the pictures join reads.
     */
    private final TupianAdapter tupianAdapter = new TupianAdapter();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_puzzle;
    }

    @Override
    protected void init() {
        topBar.setTitle("拼图");
        topBar.addLeftImageButton(R.mipmap.back_write, R.id.top_bar_left_image).setOnClickListener(v -> finish());
        topBar.addRightTextButton("拼接", R.id.top_bar_right_image).setOnClickListener(v -> join());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(mActivity, 3));
        list.setAdapter(tupianAdapter);
        // The grid stays empty unless every requested permission is granted; nothing is retried on
        // refusal.
        XXPermissions.with(mActivity)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request((permissions, all) -> {
                    if (all) {
                        // The loaded list replaces the adapter's items.
                        MediaUtils.loadPictures(mActivity, tupianAdapter::setNewInstance);
                    }
                });
    }

    private void join() {
        // Fewer than two checked pictures only shows a toast; nothing is drawn or saved.
        if (tupianAdapter.checkList.size() < 2) {
            Toast.makeText(mActivity, "请至少选择两张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        List<Bitmap> pictures = new ArrayList<>();
        int height = 0;
        for (MediaModel media : tupianAdapter.checkList) {
            // Pictures are taken in check order, so the first one tapped sets the width.
            Bitmap picture = MediaUtils.decode(media.getPath(), Math.max(metrics.widthPixels, metrics.heightPixels));
            int width = pictures.isEmpty() ? picture.getWidth() : pictures.get(0).getWidth();
            // The height keeps the aspect ratio at the new width: a 50 x 150 picture under a
            // 200-wide first one becomes 200 x 600.
            picture = Bitmap.createScaledBitmap(picture, width, Math.round(picture.getHeight() * width / (float) picture.getWidth()), true);
            // Summed so the result is exactly tall enough: with a 200 x 100 first picture the
            // joined bitmap is 200 x 700.
            height += picture.getHeight();
            pictures.add(picture);
        }
        Bitmap result = Bitmap.createBitmap(pictures.get(0).getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int top = 0;
        for (Bitmap picture : pictures) {
            // Each picture starts where the previous one ended, with no gap.
            canvas.drawBitmap(picture, 0, top, null);
            top += picture.getHeight();
        }
        ((ImageView) findViewById(R.id.image)).setImageBitmap(result);
        MediaUtils.save(mActivity, result);
    }
}
