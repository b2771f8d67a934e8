/*
 * Sticker editor that draws a drawable straight onto the mutable copy EditActivity passes in.
 */
package com.tu.pian.quan.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.tu.pian.quan.R;

/**
 * Puts a sticker onto the middle of the picture.
 */
public class TzActivity extends EditActivity {

    @Override
    protected Bitmap edit(Bitmap picture) {
        Drawable sticker = ContextCompat.getDrawable(this, R.drawable.sticker);
        // The sticker box is a third of the shorter side: 256 x 192 gives half 32, so bounds run
        // from 96,64 to 160,128 around the centre.
        int half = Math.min(picture.getWidth(), picture.getHeight()) / 6;
        int x = picture.getWidth() / 2;
        int y = picture.getHeight() / 2;
        sticker.setBounds(x - half, y - half, x + half, y + half);
        // Drawing in place relies on the copy being mutable.
        sticker.draw(new Canvas(picture));
        return picture;
    }
}
