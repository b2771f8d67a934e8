/*
 * Enhances a picture by concatenating a saturation matrix with a contrast matrix and drawing
 * through EditActivity.filter.
 */
package com.tu.pian.quan.activity;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * Raises the picture's contrast and saturation.
 */
public class EnhanceActivity extends EditActivity {

    @Override
    protected Bitmap edit(Bitmap picture) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1.4f);
        float contrast = 1.4f;
        // The shift keeps mid grey fixed: with contrast 1.4 it is -51.2, so 128 stays 128 while
        // 100 becomes 88.8 and 200 becomes 228.8.
        float shift = 128 * (1 - contrast);
        // postConcat makes this contrast step apply after the saturation step.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, shift,
                0, contrast, 0, 0, shift,
                0, 0, contrast, 0, shift,
                0, 0, 0, 1, 0}));
        return filter(picture, matrix);
    }
}
