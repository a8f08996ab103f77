/*
 * Tests the SettinActivity settings screen: the five checkboxes in BOXES, two colour swatches, and
 * the menu and back controls. Checkbox state is stored in the default shared preferences, while
 * the text and preview colours live in the RateUtil preferences file. app.onCreate is called after
 * those colours are written so the application reloads them, as RateUtil.fontColor shows. checked
 * snapshots the boxes in BOXES order, and swatch samples the centre pixel of a drawn view, so the
 * colour tests need native graphics.
 */
package com.taltevia.enjoyfunactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.taltevia.myphotokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * This order fixes the positions in the boolean strings the tests compare; it is not the order
     * of the ids' numeric suffixes.
     */
    static final int[] BOXES = { R.id.checkBox5, R.id.checkBox1, R.id.checkBox3, R.id.checkBox2, R.id.checkBox4 };
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * A separate preferences file holding fontColor and fontPriviewColor.
     */
    final SharedPreferences appPrefs = app.getSharedPreferences(RateUtil.prefsName, Context.MODE_PRIVATE);

    static SettinActivity open() {
        return Robolectric.buildActivity(SettinActivity.class).setup().get();
    }

    static boolean[] checked(SettinActivity screen) {
        // The states come back indexed like BOXES, so index 4 is checkBox4.
        boolean[] states = new boolean[BOXES.length];
        for (int i = 0; i < BOXES.length; i++) {
            states[i] = ((CheckBox) screen.findViewById(BOXES[i])).isChecked();
        }
        return states;
    }

    /** The colour that a swatch shows at its middle. */
    static int swatch(SettinActivity screen, int id) {
        View view = screen.findViewById(id);
        // setup must have laid the view out; a zero width or height would make createBitmap throw.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        return shown.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void freshScreenShowsTheDefaultsAndTheSavedColours() {
        appPrefs.edit().putInt("fontColor", 0xFF112233).putInt("fontPriviewColor", 0xFF445566).commit();
        // Rerunning the application's onCreate makes it reload the two colours just written.
        app.onCreate();
        SettinActivity screen = open();
        // The defaults tick the first four boxes in BOXES order and leave checkBox4 unticked.
        assertEquals("[true, true, true, true, false]", java.util.Arrays.toString(checked(screen)));
        assertEquals(0xFF112233, swatch(screen, R.id.textColorview));
        assertEquals(0xFF445566, swatch(screen, R.id.previewColorview));
    }

    @Test
    public void eachTapFlipsItsValueAndReopeningShowsIt() {
        SettinActivity screen = open();
        for (int id : BOXES) {
            screen.findViewById(id).performClick();
        }
        // Each click flips its box and saves at once, so a newly opened screen shows all five
        // inverted.
        assertEquals("[false, false, false, false, true]", java.util.Arrays.toString(checked(open())));
        // Unticking checkBox3 stores the vibration duration as the string "0"; ticking it again
        // below restores the string-resource default.
        assertEquals("0", prefs.getString(app.getString(R.string.settings_key_vibrate_on_key_press_duration), null));
        SettinActivity reopened = open();
        for (int id : BOXES) {
            reopened.findViewById(id).performClick();
        }
        assertEquals("[true, true, true, true, false]", java.util.Arrays.toString(checked(open())));
        assertEquals(app.getString(R.string.settings_default_vibrate_on_key_press_duration),
                prefs.getString(app.getString(R.string.settings_key_vibrate_on_key_press_duration), null));
    }

    @Test
    public void zeroSavedDurationShowsVibrateOff() {
        prefs.edit().putString(app.getString(R.string.settings_key_vibrate_on_key_press_duration), "0").commit();
        // A saved duration of "0" must show checkBox3 unticked on opening.
        assertFalse(((CheckBox) open().findViewById(R.id.checkBox3)).isChecked());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedColoursRecolourTheSwatchesAndAreSavedForTheThemeEditor() {
        SettinActivity screen = open();
        screen.findViewById(R.id.textColorBtn).performClick();
        // The shared helper sets the picker's channels and presses OK.
        ThemeEditorTest.pick(0xFF00FF00);
        assertEquals(0xFF00FF00, swatch(screen, R.id.textColorview));
        // The picked text colour reaches the static RateUtil.fontColor at once, not only the
        // preferences.
        assertEquals(0xFF00FF00, RateUtil.fontColor);
        assertEquals(0xFF00FF00, appPrefs.getInt("fontColor", 0));
        screen.findViewById(R.id.ChngePreviewColorBtn).performClick();
        ThemeEditorTest.pick(0xFFFF0000);
        assertEquals(0xFFFF0000, swatch(screen, R.id.previewColorview));
        assertEquals(0xFFFF0000, appPrefs.getInt("fontPriviewColor", 0));
        // Picking the preview colour leaves the text swatch's drawable on its own colour.
        assertEquals(0xFF00FF00, screen.textColorDrawable.getColor().getDefaultColor());
        // Reloading from storage and reopening proves both colours were saved, not only held in
        // memory.
        app.onCreate();
        assertEquals(0xFF00FF00, swatch(open(), R.id.textColorview));
        assertEquals(0xFFFF0000, swatch(open(), R.id.previewColorview));
    }

    @Test
    public void menuAndBack() {
        SettinActivity screen = open();
        screen.findViewById(R.id.btnkeyboardSetting).performClick();
        SetupTest.assertPopupOpensRateAndMore();
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
        SettinActivity other = open();
        // The system back action also finishes the screen, like the on-screen back button.
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
