/*
 * Robolectric tests of the picture picker, built with an integer "type" extra. Each test sets
 * storage access and the served pictures through Pictures before building any picker. Checking a
 * row and pressing the top-bar right image must start the editor matched to the type, passing that
 * row's path, and then finish the picker. With nothing checked, nothing starts, and without
 * storage access no rows show.
 */
package com.tu.pian.quan.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tu.pian.quan.Pictures;
import com.tu.pian.quan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TuPianActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and list are ready
     * for clicks.
     */
    private TuPianActivity picker(int type) {
        return Robolectric.buildActivity(TuPianActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void checkedPictureOpensTheTypesEditor() throws Exception {
        Pictures.storage(true);
        String[] paths = {Pictures.make(40, 30), Pictures.make(30, 40), Pictures.make(20, 20)};
        Pictures.serve(paths);
        int[] types = {1, 2, 3, 5, 6, 7};
        // Paired with types by index, so type 5 must open EnhanceActivity and type 7 must open
        // MosaicActivity.
        Class<?>[] editors = {JqActivity.class, WzActivity.class, TzActivity.class, EnhanceActivity.class, LjActivity.class, MosaicActivity.class};
        for (int i = 0; i < types.length; i++) {
            TuPianActivity picker = picker(types[i]);
            RecyclerView list = picker.findViewById(R.id.list);
            assertEquals(3, list.getAdapter().getItemCount());
            // Position 1 is the second of the three served pictures, so the editor's "picturePath"
            // must equal paths[1].
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            picker.findViewById(R.id.top_bar_right_image).performClick();
            Intent editor = shadowOf(picker).getNextStartedActivity();
            assertEquals(editors[i].getName(), editor.getComponent().getClassName());
            assertEquals(paths[1], editor.getStringExtra("picturePath"));
            assertTrue(picker.isFinishing());
        }
    }

    @Test
    public void nothingCheckedOrNoAccessOpensNothing() throws Exception {
        Pictures.storage(true);
        Pictures.serve(Pictures.make(40, 30));
        TuPianActivity picker = picker(2);
        picker.findViewById(R.id.top_bar_right_image).performClick();
        // getNextStartedActivity gives null when the picker started no activity.
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertTrue(picker.isFinishing());

        Pictures.storage(false);
        // A fresh picker, built only after storage access was turned off.
        RecyclerView list = picker(2).findViewById(R.id.list);
        assertEquals(0, list.getChildCount());
    }
}
