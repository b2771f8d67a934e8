/*
 * Robolectric test of joining on the puzzle screen, using a fake media store of three pictures and
 * granted all-files access.
 */
package com.tu.pian.quan.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import com.tu.pian.quan.Pictures;
import com.tu.pian.quan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    @Test
    public void joinsTheCheckedPicturesOneUnderAnother() throws Exception {
        // Access is granted before setup, so init's permission request can load the served
        // pictures.
        Pictures.storage(true);
        // The fake provider keeps this order, so positions 0, 1 and 2 are 200 x 100, 100 x 100 and
        // 50 x 150.
        Pictures.serve(Pictures.make(200, 100), Pictures.make(100, 100), Pictures.make(50, 150));
        PuzzleActivity puzzle = Robolectric.buildActivity(PuzzleActivity.class).setup().get();
        RecyclerView list = puzzle.findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        puzzle.findViewById(R.id.top_bar_right_image).performClick();
        // One checked picture is refused with a toast and saves nothing.
        assertEquals("请至少选择两张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Pictures.saved().length);

        // With 50 x 150 checked second, width 200 comes from the first picture and scales it to
        // 200 x 600, so the result is 200 x 700.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        puzzle.findViewById(R.id.top_bar_right_image).performClick();
        // Only one file exists, since the refused attempt saved none.
        Bitmap joined = BitmapFactory.decodeFile(Pictures.saved()[0].getPath());
        assertEquals(200, joined.getWidth());
        assertEquals(100 + 600, joined.getHeight());
    }
}
