/*
 * Base for the single-picture editors: init decodes the picture once, scaled to the screen, and
 * each save click hands a fresh mutable copy to the subclass's edit, then shows and saves what it
 * returns. Subclasses either draw straight onto that copy or build a new bitmap, often through
 * filter.
 */
package com.tu.pian.quan.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tu.pian.quan.R;
import com.tu.pian.quan.ad.AdActivity;
import com.tu.pian.quan.util.MediaUtils;

/**
 * The editors' shared screen: shows the picture at picturePath under a top bar titled with the
 * screen's label; the right button applies {@link #edit(Bitmap)}, shows the result and saves it.
 */
public abstract class EditActivity extends AdActivity {
    /**
     * Package-visible so subclasses and tests can reach the bar and the text box; WzActivity makes
     * the text box visible and reads it in edit.
     */
    QMUITopBarLayout topbar;
    EditText text;
    private ImageView image;
    /**
     * Decoded once in init and never changed, so every save edits the unedited picture again
     * rather than the last result.
     */
    private Bitmap picture;

    /**
     * Returns the edited picture; the given one is a mutable copy.
     */
    protected abstract Bitmap edit(Bitmap picture);

    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void init() {
        topbar = findViewById(R.id.topbar);
        text = findViewById(R.id.text);
        image = findViewById(R.id.image);
        topbar.setTitle(getTitle().toString());
        topbar.addLeftImageButton(R.mipmap.back_write, R.id.top_bar_left_image).setOnClickListener(v -> finish());
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Sampling to the screen's longer side keeps the bitmap near display size; for example
        // 4000 x 3000 on a 1920-pixel side decodes at a quarter, 1000 x 750.
        picture = MediaUtils.decode(getIntent().getStringExtra("picturePath"), Math.max(metrics.widthPixels, metrics.heightPixels));
        image.setImageBitmap(picture);
        topbar.addRightTextButton("保存", R.id.top_bar_right_image).setOnClickListener(v -> {
            // Copying keeps picture untouched, so repeated saves don't stack edits, and gives
            // editors that draw in place a mutable bitmap.
            Bitmap result = edit(picture.copy(Bitmap.Config.ARGB_8888, true));
            image.setImageBitmap(result);
            MediaUtils.save(this, result);
        });
    }

    /**
     * Draws the picture through the colour matrix.
     */
    static Bitmap filter(Bitmap picture, ColorMatrix matrix) {
        // Drawing into a new ARGB_8888 bitmap of the same size leaves the source unchanged; the
        // paint's colour filter maps every pixel as it is drawn.
        Bitmap result = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(picture, 0, 0, paint);
        return result;
    }
}
