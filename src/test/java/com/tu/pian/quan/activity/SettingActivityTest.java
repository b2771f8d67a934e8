/*
 * Robolectric tests of the settings and feedback screens: each settings row's click is followed to
 * the activity it starts, the privacy rows are checked by building PrivacyActivity from the
 * started intent and reading its text, and feedback submission and the back control are checked to
 * finish their screens.
 */
package com.tu.pian.quan.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tu.pian.quan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private Intent tap(SettingActivity setting, int id) {
        setting.findViewById(id).performClick();
        // Idling runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(setting).getNextStartedActivity();
    }

    private String rule(Intent intent) {
        // Building the screen from the exact intent checks the type extra the row set, not just
        // the target class.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        return ((TextView) privacy.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreensAndBackCloses() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // layoutPrivacy should yield the policy text, and policy the agreement text.
        assertEquals(setting.getString(R.string.privacy_policy_text), rule(tap(setting, R.id.layoutPrivacy)));
        assertEquals(setting.getString(R.string.user_agreement_text), rule(tap(setting, R.id.policy)));
        assertEquals(FeedbackActivity.class.getName(), tap(setting, R.id.feedback).getComponent().getClassName());
        // tui starts nothing; it only finishes the screen.
        tap(setting, R.id.tui);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void feedbackSubmitsAndCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("很好用");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // Submitting shows a toast, empties the box and closes the screen.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());

        // A second, untouched instance checks that tui alone closes it.
        FeedbackActivity other = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        other.findViewById(R.id.tui).performClick();
        assertTrue(other.isFinishing());
    }
}
