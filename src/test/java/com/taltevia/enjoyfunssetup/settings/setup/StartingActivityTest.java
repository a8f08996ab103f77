/*
 * Checks the setup activity's two steps under Robolectric. Their background drawables and enabled
 * state must follow the keyboard's secure settings. A tap starts a wait on those settings, which
 * ends with a relaunch once the keyboard is enabled, or by itself after 45 seconds.
 */
package com.taltevia.enjoyfunssetup.settings.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;

import com.taltevia.myphotokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartingActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Gives the drawable resource id that the view's background was created from, as recorded by
     * Robolectric's shadow drawable.
     */
    static int background(StartingActivity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void stepsShowTheirStateAndEnableRelaunchesOnceEnabled() {
        // Only the default input method is set and the enabled list is left empty, so the first
        // step must show as not done and the second must be disabled.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.taltevia.myphotokeyboard/.Keyboard");
        StartingActivity activity = Robolectric.buildActivity(StartingActivity.class).setup().get();
        assertEquals(R.drawable.setkeyboard, background(activity, R.id.setupkeyboard));
        assertEquals(R.drawable.changeinputenable, background(activity, R.id.changeinputtype));
        assertFalse(activity.findViewById(R.id.changeinputtype).isEnabled());

        activity.findViewById(R.id.setupkeyboard).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Enabling the keyboard and notifying the secure URI reaches the observer; idling lets its
        // reaction run, which must relaunch this activity and finish the old one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, "com.taltevia.myphotokeyboard/.Keyboard");
        app.getContentResolver().notifyChange(Settings.Secure.CONTENT_URI, null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(StartingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A fresh instance reads the now-enabled keyboard and must show the first step as done.
        StartingActivity restarted = Robolectric.buildActivity(StartingActivity.class).setup().get();
        assertEquals(R.drawable.setkeyboardenable, background(restarted, R.id.setupkeyboard));
    }

    @Test
    public void eachWaitStopsObservingAfter45SecondsAndATapAfterItWaitsAgain() {
        StartingActivity activity = Robolectric.buildActivity(StartingActivity.class).setup().get();
        // The second changeinputtype tap comes after its first wait timed out and must register a
        // new observer, so an ended wait does not block later ones.
        for (int id : new int[] { R.id.changeinputtype, R.id.setupkeyboard, R.id.changeinputtype }) {
            activity.findViewById(id).performClick();
            assertEquals(1, shadowOf(app.getContentResolver()).getContentObservers(Settings.Secure.CONTENT_URI).size());
            ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
            assertTrue(shadowOf(app.getContentResolver()).getContentObservers(Settings.Secure.CONTENT_URI).isEmpty());
        }
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
