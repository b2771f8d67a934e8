/*
 * Square crop taken around the picture's centre.
 */
package com.tu.pian.quan.activity;

import android.graphics.Bitmap;

/**
 * Crops the picture to its centred square.
 */
public class JqActivity extends EditActivity {

    @Override
    protected Bitmap edit(Bitmap picture) {
        int side = Math.min(picture.getWidth(), picture.getHeight());
        // The offsets split the excess evenly: 256 x 192 gives side 192, left 32 and top 0.
        return Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
    }
}
