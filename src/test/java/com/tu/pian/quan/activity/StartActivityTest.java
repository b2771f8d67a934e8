/*
 * Robolectric tests of the launch consent flow: StartActivity shows PrivacyDialog, and the tests
 * answer it and follow the started intents. ShadowDialog's list of shown dialogs grows over a
 * test, and the stored agreement carries across activities built within one test.
 */
package com.tu.pian.quan.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.tu.pian.quan.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Builds a new StartActivity through its full create, start and resume setup.
     */
    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Clicks a dialog button, then idles so the listener's work runs before the assertions.
     */
    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingLeadsHomeAndIsNotAskedAgain() {
        StartActivity start = start();
        // Agreeing finishes this screen and starts LauncherActivity, which in turn starts
        // MainActivity.
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent launcher = shadowOf(start).getNextStartedActivity();
        assertTrue(start.isFinishing());
        LauncherActivity next = Robolectric.buildActivity(LauncherActivity.class, launcher).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());

        // The stored agreement means a second launch shows no new dialog and goes straight to
        // LauncherActivity.
        StartActivity later = start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(LauncherActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesAndAsksAgain() {
        StartActivity start = start();
        // Declining closes the screen and starts nothing.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());

        // Nothing was stored, so a new launch shows the dialog again, making two in all.
        start();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
