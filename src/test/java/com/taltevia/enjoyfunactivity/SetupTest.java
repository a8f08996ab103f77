/*
 * Tests MainSetupActivity, a two-step keyboard setup screen, by writing Settings.Secure values
 * before building it. ENABLED_INPUT_METHODS decides the first step and DEFAULT_INPUT_METHOD the
 * second: a finished step shows its "enable" image and is disabled, and once both are finished the
 * activity starts MainFragment and finishes. Clicking the first step opens the input method
 * settings and observes Settings.Secure until this keyboard is enabled, then restarts the
 * activity. Clicking the second step queues message 447 on the activity's handler.
 * assertPopupOpensRateAndMore is shared with other screens' tests, and the SSServvvv screen is
 * checked here too.
 */
package com.taltevia.enjoyfunactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.taltevia.enjoyfunssetup.settings.MainFragment;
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
public class SetupTest {
    /**
     * The package/.Class short form that Settings.Secure stores; entries in ENABLED_INPUT_METHODS
     * are joined with ':'.
     */
    static final String KEYBOARD = "com.taltevia.myphotokeyboard/.Keyboard";
    final Application app = RuntimeEnvironment.getApplication();

    static void setSecure(String name, String value) {
        // Each test writes only the keys it needs and leaves the others unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), name, value);
    }

    /** The resource that a view's background was made from. */
    static int background(View view) {
        // getCreatedFromResId lets tests compare backgrounds against R.drawable ids instead of
        // pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void stepsNotDoneShowTheirImageStayEnabledAndAskForStorage() {
        // The list holds another keyboard and an entry that is not a component at all; neither may
        // mark step one done.
        setSecure(Settings.Secure.ENABLED_INPUT_METHODS, "com.other.ime/.Ime:not a component");
        MainSetupActivity activity = Robolectric.buildActivity(MainSetupActivity.class).setup().get();
        assertEquals(R.drawable.setkeyboard, background(activity.keyboardButton));
        assertEquals(R.drawable.changeinput, background(activity.inputTypeButton));
        assertTrue(activity.keyboardButton.isEnabled() && activity.inputTypeButton.isEnabled());
        // Without the storage permission granted, starting the activity requests
        // WRITE_EXTERNAL_STORAGE.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The Facebook stand-in reports no ad, so the AdMob fallback shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewad).getVisibility());
    }

    @Test
    public void enabledStepShowsDoneAndIsDisabled() {
        setSecure(Settings.Secure.ENABLED_INPUT_METHODS, "com.other.ime/.Ime:" + KEYBOARD);
        MainSetupActivity activity = Robolectric.buildActivity(MainSetupActivity.class).setup().get();
        assertEquals(R.drawable.setkeyboardenable, background(activity.keyboardButton));
        assertFalse(activity.keyboardButton.isEnabled());
        assertEquals(R.drawable.changeinput, background(activity.inputTypeButton));
        assertTrue(activity.inputTypeButton.isEnabled());
    }

    @Test
    public void defaultButNotEnabledOnlyMarksTheSecondStep() {
        // Only the default is set and the enabled list is empty, so step one stays undone and the
        // activity does not move on, even though step two is marked.
        setSecure(Settings.Secure.DEFAULT_INPUT_METHOD, KEYBOARD);
        MainSetupActivity activity = Robolectric.buildActivity(MainSetupActivity.class).setup().get();
        assertEquals(R.drawable.setkeyboard, background(activity.keyboardButton));
        assertEquals(R.drawable.changeinputenable, background(activity.inputTypeButton));
        assertFalse(activity.inputTypeButton.isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void enabledAndDefaultOpensTheHomeMenu() {
        setSecure(Settings.Secure.ENABLED_INPUT_METHODS, KEYBOARD);
        setSecure(Settings.Secure.DEFAULT_INPUT_METHOD, KEYBOARD);
        MainSetupActivity activity = Robolectric.buildActivity(MainSetupActivity.class).setup().get();
        // The next screen is started on the application, so it is read from the application's
        // shadow.
        assertEquals(MainFragment.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void enableOpensSettingsAndRestartsOnceEnabled() {
        MainSetupActivity activity = Robolectric.buildActivity(MainSetupActivity.class).setup().get();
        activity.keyboardButton.performClick();
        // The click starts the system input method settings screen.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // A change that does not enable this keyboard is ignored.
        app.getContentResolver().notifyChange(Settings.Secure.CONTENT_URI, null);
        // Idling the main looper 100 ms delivers the change notification and anything it posted.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());

        setSecure(Settings.Secure.ENABLED_INPUT_METHODS, KEYBOARD);
        app.getContentResolver().notifyChange(Settings.Secure.CONTENT_URI, null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Once this keyboard is listed as enabled, the activity starts a new copy of itself and
        // finishes.
        assertEquals(MainSetupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The wait is over: the observer is gone and no picker is pending.
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(Settings.Secure.CONTENT_URI).isEmpty());
        // Message 447 is the delayed input-method picker; none may remain queued after the
        // restart.
        assertFalse(activity.handler.hasMessages(447));
        MainSetupActivity restarted = Robolectric.buildActivity(MainSetupActivity.class).setup().get();
        assertEquals(R.drawable.setkeyboardenable, background(restarted.keyboardButton));
    }

    @Test
    public void enableWithoutSettingsScreenShowsToast() {
        // With the permission granted, no request is made, as the next assertion checks.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With checkActivities on, starting an intent no activity resolves throws, so the settings
        // launch fails and the toast path runs.
        shadowOf(app).checkActivities(true);
        MainSetupActivity activity = Robolectric.buildActivity(MainSetupActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        activity.keyboardButton.performClick();
        assertEquals(app.getString(R.string.setup_wizard_step_one_action_error_no_settings_activity), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chooseShowsThePickerAgain45SecondsLater() {
        MainSetupActivity activity = Robolectric.buildActivity(MainSetupActivity.class).setup().get();
        activity.inputTypeButton.performClick();
        assertTrue(activity.handler.hasMessages(447));
        // At 44 seconds the message is still pending; one more second reaches 45 and it is
        // delivered.
        ShadowLooper.idleMainLooper(44, TimeUnit.SECONDS);
        assertTrue(activity.handler.hasMessages(447));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.handler.hasMessages(447));
    }

    /** The latest popup's Rate and More entries open this app's and the publisher's store pages. */
    public static void assertPopupOpensRateAndMore() {
        Application app = RuntimeEnvironment.getApplication();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.llRate).performClick();
        Intent rate = shadowOf(app).getNextStartedActivity();
        // The Rate entry opens this package's store page; the mask test allows other flags besides
        // NEW_TASK.
        assertEquals("market://details?id=com.taltevia.myphotokeyboard", rate.getDataString());
        assertTrue((rate.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        popup.findViewById(R.id.llMore).performClick();
        // The More entry opens a store search by publisher.
        assertEquals("market://search?q=pub:Taltevia", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void menuOpensRateAndMoreInTheStore() {
        MainSetupActivity activity = Robolectric.buildActivity(MainSetupActivity.class).setup().get();
        // The popo view opens the popup menu the helper then drives.
        activity.findViewById(R.id.popo).performClick();
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        assertPopupOpensRateAndMore();
    }

    @Test
    public void tryItScreenClosesOnDoneAndOnBack() {
        SSServvvv done = Robolectric.buildActivity(SSServvvv.class).setup().get();
        // Creation stores the instance in the static currentInstance.
        assertEquals(SSServvvv.currentInstance, done);
        done.findViewById(R.id.DoneBtn).performClick();
        assertTrue(done.isFinishing());
        SSServvvv back = Robolectric.buildActivity(SSServvvv.class).setup().get();
        back.onBackPressed();
        // Back clears the static reference before the screen finishes; for Done only finishing is
        // checked.
        assertNull(SSServvvv.currentInstance);
        assertTrue(back.isFinishing());
    }
}
