/*
 * Robolectric tests of the home screen: each tile's click is followed to the activity it starts,
 * the crop tile is checked against the all-files access gate using Pictures.storage, and dialog-ad
 * events are counted on EventBus to show that AdConfig.adDisable suppresses them. The helpers
 * share the main field, which home replaces with a freshly set-up activity.
 */
package com.tu.pian.quan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.tu.pian.quan.activity.PuzzleActivity;
import com.tu.pian.quan.activity.SettingActivity;
import com.tu.pian.quan.activity.TuPianActivity;
import com.tu.pian.quan.ad.ADDialogCloseEvent;
import com.tu.pian.quan.ad.AdConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    /**
     * Counts ADDialogCloseEvent posts received while this test is registered.
     */
    private int dialogAds;

    private Intent tap(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, so an activity it starts is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started, and each started intent is returned only once.
        return shadowOf(main).getNextStartedActivity();
    }

    private MainActivity home() {
        return main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tilesOpenTheirScreens() {
        home();
        // Tiles and expected type extras pair by index; all of them open the picker.
        int[] tiles = {R.id.dier, R.id.disan, R.id.diwu, R.id.diliu, R.id.diqi};
        int[] types = {2, 3, 5, 6, 7};
        for (int i = 0; i < tiles.length; i++) {
            Intent picker = tap(tiles[i]);
            assertEquals(TuPianActivity.class.getName(), picker.getComponent().getClassName());
            assertEquals(types[i], picker.getIntExtra("type", -1));
        }
        assertEquals(PuzzleActivity.class.getName(), tap(R.id.disi).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), tap(R.id.shezhi).getComponent().getClassName());
    }

    @Test
    public void cropOpensOnlyOnceAllFilesAccessIsHeld() {
        // With access denied, the crop tile goes to the system all-files access screen instead of
        // the picker.
        Pictures.storage(false);
        home();
        Intent settings = tap(R.id.diyi);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Coming back cancelled with access still denied starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        settings = tap(R.id.diyi);
        // Access is granted after the tap, so the tap still opens settings and only the returned
        // result finds access held.
        Pictures.storage(true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(TuPianActivity.class.getName(), picker.getComponent().getClassName());
        // Type 1 marks the crop picker, apart from the other tiles' 2 to 7.
        assertEquals(1, picker.getIntExtra("type", -1));
    }

    @Subscribe
    public void onDialogAdClosed(ADDialogCloseEvent event) {
        dialogAds++;
    }

    @Test
    public void adDisableKeepsAdsAway() {
        EventBus.getDefault().register(this);
        home();
        // Setting up home with ads enabled yields exactly one dialog-ad close event.
        assertEquals(1, dialogAds);
        AdConfig.adDisable = true;
        home();
        tap(R.id.dier);
        // With adDisable set, a new home screen and a tile tap add no event.
        assertEquals(1, dialogAds);
    }

    @After
    public void tearDown() {
        // adDisable is static, so it is reset here or it would carry into later tests; the
        // subscription is dropped for the same reason.
        AdConfig.adDisable = false;
        EventBus.getDefault().unregister(this);
    }
}
