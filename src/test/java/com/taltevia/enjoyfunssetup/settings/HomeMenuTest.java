/*
 * Taps views of a freshly built MainFragment activity under Robolectric and checks what the shadow
 * application recorded: started intents, content observers and toasts. The enable and picker tests
 * follow a wait on secure settings. That wait ends with a relaunch once the keyboard is enabled,
 * or by itself after 45 seconds.
 */
package com.taltevia.enjoyfunssetup.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;

import com.taltevia.enjoyfunactivity.FatuAtvtDs;
import com.taltevia.enjoyfunactivity.Imasgghh;
import com.taltevia.enjoyfunactivity.SSServvvv;
import com.taltevia.enjoyfunactivity.SettinActivity;
import com.taltevia.enjoyfunactivity.SetupTest;
import com.taltevia.myphotokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test gets its own resumed activity.
     */
    final MainFragment menu = Robolectric.buildActivity(MainFragment.class).setup().get();

    /**
     * Pops the next recorded launch; if the click started nothing this gives null and the test
     * fails with an exception.
     */
    String clickAndGetStarted(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        assertEquals(Imasgghh.class.getName(), clickAndGetStarted(R.id.theme));
        assertEquals(SettinActivity.class.getName(), clickAndGetStarted(R.id.settings));
        assertEquals(FatuAtvtDs.class.getName(), clickAndGetStarted(R.id.fonts));
        assertEquals(SSServvvv.class.getName(), clickAndGetStarted(R.id.demo));
        // Both rate entries must open the store page for this keyboard's package through the
        // market scheme.
        for (int id : new int[] { R.id.ratenow, R.id.rateapp }) {
            menu.findViewById(id).performClick();
            assertEquals("market://details?id=com.taltevia.myphotokeyboard", shadowOf(app).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void overflowOffersRateAndMoreApps() {
        menu.findViewById(R.id.more).performClick();
        SetupTest.assertPopupOpensRateAndMore();
    }

    @Test
    public void enableWaitsForTheKeyboardThenRelaunches() {
        menu.findViewById(R.id.enable).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Writing the component into ENABLED_INPUT_METHODS makes isKeyboardEnabled true, but the
        // activity reacts only once the change is notified.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, "com.taltevia.myphotokeyboard/.Keyboard");
        assertTrue(MainFragment.isKeyboardEnabled(app));
        app.getContentResolver().notifyChange(Settings.Secure.CONTENT_URI, null);
        // Advancing the main looper 100 ms lets work queued by the observer run before the checks.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainFragment.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
        // After the relaunch the observer must be gone and message 447 no longer queued, so
        // nothing from the wait fires later.
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(Settings.Secure.CONTENT_URI).isEmpty());
        assertFalse(menu.handler.hasMessages(447));
    }

    @Test
    public void pickerWaitEndsAfter45SecondsAndARepeatDoesNothing() {
        menu.findViewById(R.id.picker).performClick();
        assertEquals(1, shadowOf(app.getContentResolver()).getContentObservers(Settings.Secure.CONTENT_URI).size());
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(Settings.Secure.CONTENT_URI).isEmpty());
        // Cancelling after the timeout has already ended the wait must leave the activity running.
        MainFragment.cancelWait(menu);
        assertFalse(menu.isFinishing());
    }

    @Test
    public void enableWithoutSettingsScreenShowsToast() {
        // checkActivities(true) makes Robolectric throw for intents that no activity resolves, so
        // the settings launch fails and the error toast must show.
        shadowOf(app).checkActivities(true);
        menu.findViewById(R.id.enable).performClick();
        assertEquals(app.getString(R.string.setup_wizard_step_one_action_error_no_settings_activity), ShadowToast.getTextOfLatestToast());
    }
}
