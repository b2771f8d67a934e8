/*
 * Robolectric tests, with native graphics so that real pixels are drawn, of every single-picture
 * editor: each runs through the full screen and saves to the fake public Pictures folder, and the
 * saved JPEG is compared with the unedited picture.
 */
package com.tu.pian.quan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.tu.pian.quan.Pictures;
import com.tu.pian.quan.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class EditorsTest {
    /**
     * Set by each edit call to the freshly decoded source picture.
     */
    private Bitmap original;

    /**
     * Runs the editor on a 256 x 192 picture and returns the picture it saved.
     */
    private Bitmap edit(Class<? extends EditActivity> editor, String text) throws Exception {
        // All editors get the same 256 x 192 pattern, so results are compared at known
        // coordinates.
        String path = Pictures.make(256, 192);
        original = BitmapFactory.decodeFile(path);
        EditActivity activity = Robolectric.buildActivity(editor, new Intent().putExtra("picturePath", path)).setup().get();
        // text exists in every editor's layout; only WzActivity reads it.
        activity.text.setText(text);
        activity.findViewById(R.id.top_bar_right_image).performClick();
        // Exactly one file must be saved, and deleting it afterwards keeps the count right for the
        // next call in the same test.
        assertEquals(1, Pictures.saved().length);
        File saved = Pictures.saved()[0];
        Bitmap edited = BitmapFactory.decodeFile(saved.getPath());
        saved.delete();
        return edited;
    }

    private static boolean near(int one, int other) {
        // A margin of 12 per channel absorbs the JPEG loss that save introduces.
        return Math.abs(Color.red(one) - Color.red(other)) < 12 && Math.abs(Color.green(one) - Color.green(other)) < 12
                && Math.abs(Color.blue(one) - Color.blue(other)) < 12;
    }

    @Test
    public void cropIsTheCentredSquare() throws Exception {
        Bitmap cropped = edit(JqActivity.class, "");
        // 192 holds only if decode kept the picture at full size; the crop then takes x 32 to 223.
        assertEquals(192, cropped.getWidth());
        assertEquals(192, cropped.getHeight());
        // Cropped x 15 is source x 47, offset by the 32-pixel left edge.
        assertTrue(near(original.getPixel(32 + 15, 5), cropped.getPixel(15, 5)));
    }

    @Test
    public void textAndStickerChangeOnlyTheMiddle() throws Exception {
        // Both edits run before the loop, so original is the second picture; make draws the same
        // pattern for the same size, so it fits both.
        for (Bitmap picture : new Bitmap[]{edit(WzActivity.class, "HHH"), edit(TzActivity.class, "")}) {
            int changed = 0;
            // Row 90 across x 96 to 159 lies inside the sticker box and the text band; the corner
            // at 3,3 lies outside both.
            for (int x = 96; x < 160; x++) {
                changed += near(original.getPixel(x, 90), picture.getPixel(x, 90)) ? 0 : 1;
            }
            assertTrue(changed > 10);
            assertTrue(near(original.getPixel(3, 3), picture.getPixel(3, 3)));
        }
    }

    @Test
    public void enhanceRaisesContrast() throws Exception {
        Bitmap enhanced = edit(EnhanceActivity.class, "");
        // Red steps 5 per pixel, so x 30 and x 10 are 180 and 80, a gap of 100 that the edit must
        // widen past 120.
        int before = Color.red(original.getPixel(30, 10)) - Color.red(original.getPixel(10, 10));
        int after = Color.red(enhanced.getPixel(30, 10)) - Color.red(enhanced.getPixel(10, 10));
        assertTrue(after > before * 1.2);
    }

    @Test
    public void filterTurnsGrey() throws Exception {
        Bitmap grey = edit(LjActivity.class, "");
        for (int x = 0; x < 256; x += 5) {
            // Samples run down the diagonal y = 3x/4 to cover varied red and blue.
            int pixel = grey.getPixel(x, x * 3 / 4);
            assertTrue(Math.abs(Color.red(pixel) - Color.green(pixel)) < 4 && Math.abs(Color.blue(pixel) - Color.green(pixel)) < 4);
        }
    }

    @Test
    public void mosaicIsMadeOfEqualBlocks() throws Exception {
        Bitmap mosaic = edit(MosaicActivity.class, "");
        for (int block = 0; block < 16; block++) {
            // Mosaic blocks are 12 pixels here, and each sampled pair lies in one block, at
            // offsets 2 and 9.
            int left = block * 12;
            int top = block % 4 * 12;
            assertTrue(near(mosaic.getPixel(left + 2, top + 2), mosaic.getPixel(left + 9, top + 9)));
        }
        // The source differs between those offsets (red and blue 40 against 75), so the equality
        // comes from the edit.
        assertTrue(!near(original.getPixel(2, 2), original.getPixel(9, 9)));
    }
}
