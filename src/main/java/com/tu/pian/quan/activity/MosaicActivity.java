/*
 * Pixelates by shrinking the picture to one pixel per block and enlarging it again without
 * smoothing.
 */
package com.tu.pian.quan.activity;

import android.graphics.Bitmap;

/**
 * Turns the picture into square blocks of one colour each.
 */
public class MosaicActivity extends EditActivity {

    @Override
    protected Bitmap edit(Bitmap picture) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        // Block side is a sixteenth of the shorter side, at least 1: 256 x 192 gives 12, so 22
        // columns and 16 rows after rounding up.
        int block = Math.max(1, Math.min(width, height) / 16);
        int columns = (width + block - 1) / block;
        int rows = (height + block - 1) / block;
        Bitmap small = Bitmap.createScaledBitmap(picture, columns, rows, true);
        // Unfiltered upscaling repeats each pixel as a flat block; the 264 x 192 result is then
        // cut back to 256 x 192, leaving a last column 4 pixels wide.
        Bitmap blocks = Bitmap.createScaledBitmap(small, columns * block, rows * block, false);
        return Bitmap.createBitmap(blocks, 0, 0, width, height);
    }
}
