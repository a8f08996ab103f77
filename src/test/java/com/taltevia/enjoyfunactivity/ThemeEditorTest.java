/*
 * Tests the theme editor Imasgghh through its static previewKeyboard. Helpers draw the preview on
 * a bitmap canvas and read back the paint used for the key label "q", along with its typeface
 * family name, which under Robolectric's legacy typeface shadow is the font's asset path. Key
 * colour and font style live in the RateUtil preferences, and the background colour and
 * defaultColor flag in the default preferences. Tests reopen the editor, or rerun app.onCreate, to
 * prove values were saved. pick drives ColorPickerDialog through its four SeekBars, taken in
 * view-tree order as alpha, red, green and blue; the settings screen tests use it too.
 */
package com.taltevia.enjoyfunactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taltevia.colorpicker.ColorPickerDialog;
import com.taltevia.enjoyfungallery.activities.AlbumSelectActivity;
import com.taltevia.myphotokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeEditorTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences appPrefs = app.getSharedPreferences(RateUtil.prefsName, Context.MODE_PRIVATE);

    /**
     * Each call builds a new editor; the helpers below read the static previewKeyboard rather than
     * this instance.
     */
    static Imasgghh open() {
        return Robolectric.buildActivity(Imasgghh.class).setup().get();
    }

    /** The paint that the preview keyboard draws the label "q" with. */
    static Paint labelPaint() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888));
        Imasgghh.previewKeyboard.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // The canvas records each text draw in order; the first event whose text is "q" supplies
        // the paint.
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            if (drawn.getDrawnTextEvent(i).text.equals("q")) {
                return drawn.getDrawnTextEvent(i).paint;
            }
        }
        // No "q" drawn means the preview drew no key labels on this canvas.
        throw new AssertionError("no key labels drawn");
    }

    static String fontOf(Paint paint) {
        // Relies on the legacy typeface shadow, where the family name is the asset path the
        // typeface was made from, such as font/style5.ttf.
        return ((ShadowLegacyTypeface) shadowOf(paint.getTypeface())).getFontDescription().getFamilyName();
    }

    static <T> List<T> find(View view, Class<T> type, List<T> found) {
        // Pre-order walk: a view is added before its children, so results follow layout order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // The instanceof test in the loop condition stops the walk at views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    /** Sets the open colour picker to the colour and presses OK. */
    static void pick(int color) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<SeekBar> channels = find(dialog.getWindow().getDecorView(), SeekBar.class, new ArrayList<>());
        // The first to fourth bars are taken as alpha, red, green and blue, each set to that
        // channel of the colour (0 to 255).
        channels.get(0).setProgress(Color.alpha(color));
        channels.get(1).setProgress(Color.red(color));
        channels.get(2).setProgress(Color.green(color));
        channels.get(3).setProgress(Color.blue(color));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the looper runs whatever the OK click posted before the dialog is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    static int backgroundColour() {
        return ((ColorDrawable) Imasgghh.previewKeyboard.getBackground()).getColor();
    }

    @Test
    public void openingDrawsTheKeysInTheSavedColourFontAndBackground() {
        // fontStyle 4 must load font/style5.ttf, as style files are numbered from one.
        appPrefs.edit().putInt("fontColor", Color.RED).putInt("fontStyle", 4).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("defaultColor", true).putInt("themecolor", Color.BLUE).commit();
        // Rerunning the application's onCreate reloads the font colour and style just saved.
        app.onCreate();
        open();
        Paint paint = labelPaint();
        assertEquals(Color.RED, paint.getColor());
        assertEquals("font/style5.ttf", fontOf(paint));
        assertEquals(Color.BLUE, backgroundColour());
        // The preview has been laid out with a real height, not left collapsed.
        assertTrue(Imasgghh.previewKeyboard.getHeight() > 0);
    }

    @Test
    public void backgroundColourFromPaletteOrPickerShowsAndIsSaved() {
        Imasgghh editor = open();
        for (int i = 0; i < 2; i++) {
            // Each palette cell is a group whose first child carries a GradientDrawable in that
            // palette entry's colour; the first two are checked.
            View swatch = ((ViewGroup) editor.bgColorList.row.getChildAt(i)).getChildAt(0);
            assertEquals(editor.colorPalette[i], ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor());
        }
        // Tapping cell 3 applies colorPalette[3] as the background at once.
        editor.bgColorList.row.getChildAt(3).performClick();
        assertEquals(editor.colorPalette[3], backgroundColour());
        editor.findViewById(R.id.customecolof).performClick();
        pick(0xFF123456);
        assertEquals(0xFF123456, backgroundColour());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // A picked background colour sets defaultColor true and stores the colour as themecolor.
        assertTrue(prefs.getBoolean("defaultColor", false));
        assertEquals(0xFF123456, prefs.getInt("themecolor", 0));
        open();
        assertEquals(0xFF123456, backgroundColour());
    }

    @Test
    public void fontColourFromPaletteOrPickerRedrawsTheLabelsAndIsSaved() {
        Imasgghh editor = open();
        editor.fontColorList.row.getChildAt(2).performClick();
        // A tap in the font colour row recolours the key labels immediately.
        assertEquals(editor.colorPalette[2], labelPaint().getColor());
        editor.findViewById(R.id.buttonColor).performClick();
        pick(0xFF00AA00);
        assertEquals(0xFF00AA00, labelPaint().getColor());
        assertEquals(0xFF00AA00, appPrefs.getInt("fontColor", 0));
    }

    @Test
    public void fontTapDrawsTheLabelsAndStaysAfterAColourPickAndReopening() {
        Imasgghh editor = open();
        // The editor's font row has one entry per font file, each drawn in its own font.
        assertEquals(Imasgghh.fontFiles.length, editor.fontList.row.getChildCount());
        TextView row = (TextView) editor.fontList.row.getChildAt(12);
        assertEquals(Imasgghh.fontFiles[12], fontOf(row.getPaint()));
        row.performClick();
        // Entry 12 maps to file 13, and this one is an .otf font.
        assertEquals("font/style13.otf", fontOf(labelPaint()));
        // Changing the label colour redraws the keys but keeps the chosen font.
        editor.fontColorList.row.getChildAt(0).performClick();
        assertEquals("font/style13.otf", fontOf(labelPaint()));
        open();
        assertEquals("font/style13.otf", fontOf(labelPaint()));
    }

    @Test
    public void colourPanelTapShowsOrHidesIt() {
        Imasgghh editor = open();
        View coloe = editor.findViewById(R.id.coloe);
        coloe.performClick();
        // The panel starts visible: the first tap sets it GONE and the second restores it.
        assertEquals(View.GONE, editor.fontColorLayout.getVisibility());
        coloe.performClick();
        assertEquals(View.VISIBLE, editor.fontColorLayout.getVisibility());
    }

    @Test
    public void otherControlsOpenTheirScreensAndBackCloses() {
        Imasgghh editor = open();
        // Parallel arrays: each id must open the class at the same index; two different controls
        // both open SftSc.
        int[] ids = { R.id.buttonFont, R.id.as, R.id.gallery, R.id.selectbackground };
        Class<?>[] screens = { FatuAtvtDs.class, SftSc.class, SftSc.class, AlbumSelectActivity.class };
        for (int i = 0; i < ids.length; i++) {
            editor.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        }
        editor.findViewById(R.id.btnkeyboardSetting).performClick();
        SetupTest.assertPopupOpensRateAndMore();
        editor.findViewById(R.id.back).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void colourPickerOpensOnItsColourAndCancelChangesNothing() {
        int[] picked = { 0 };
        // 0x80112233 splits into alpha 0x80, red 0x11, green 0x22 and blue 0x33; the lambda
        // records any colour passed to the listener.
        new ColorPickerDialog(open(), 0x80112233, color -> picked[0] = color).show();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<SeekBar> channels = find(dialog.getWindow().getDecorView(), SeekBar.class, new ArrayList<>());
        assertEquals(0x80, channels.get(0).getProgress());
        // The fourth bar holds the blue channel, 0x33.
        assertEquals(0x33, channels.get(3).getProgress());
        channels.get(1).setProgress(0xFF);
        // Red is moved to 0xFF before Cancel, so a listener call would have left picked non-zero.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, picked[0]);
        assertFalse(dialog.isShowing());
    }
}
