/*
 * Greyscale editor built on EditActivity.filter.
 */
package com.tu.pian.quan.activity;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * A black-and-white filter.
 */
public class LjActivity extends EditActivity {

    @Override
    protected Bitmap edit(Bitmap picture) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 sets red, green and blue to one weighted sum of them, leaving alpha as is.
        matrix.setSaturation(0);
        return filter(picture, matrix);
    }
}
