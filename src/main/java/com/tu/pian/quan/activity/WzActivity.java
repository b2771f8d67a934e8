/*
 * Text editor: shows the text box and, on save, writes its contents in red across the picture's
 * centre.
 */
package com.tu.pian.quan.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the typed text onto the middle of the picture.
 */
public class WzActivity extends EditActivity {

    @Override
    protected void init() {
        // The base init runs first so text is already found.
        super.init();
        text.setVisibility(View.VISIBLE);
    }

    @Override
    protected Bitmap edit(Bitmap picture) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setTextSize(picture.getWidth() / 8f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size scales with width, 32 for 256 wide; y is the baseline, so glyphs sit mostly
        // above the middle, and CENTER alignment centres them on x.
        new Canvas(picture).drawText(text.getText().toString(), picture.getWidth() / 2f, picture.getHeight() / 2f, paint);
        return picture;
    }
}
