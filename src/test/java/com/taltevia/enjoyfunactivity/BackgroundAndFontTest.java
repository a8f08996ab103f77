/*
 * Robolectric tests for the screens reached from the theme editor Imasgghh: the image grid SftSc,
 * the album picker and the font list FatuAtvtDs. Each test checks that a choice lands in storage
 * and on the static preview keyboard. The shared fields fix the default preferences and the file
 * where a chosen background is written. openEditorOnAColour runs first in most tests, so that
 * Imasgghh.previewKeyboard exists and starts on a blue colour background. A child screen is then
 * opened and used, and the test checks the written file, the defaultColor flag, the preview's
 * drawable and that the child screen finished.
 */
package com.taltevia.enjoyfunactivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.taltevia.enjoyfungallery.activities.AlbumSelectActivity;
import com.taltevia.myphotokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BackgroundAndFontTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Path on external storage where both the grid and the photo picker write the chosen
     * background; tests compare its bytes with the source they chose.
     */
    final File backgroundFile = new File(Environment.getExternalStorageDirectory(), "Android/data/com.taltevia.myphotokeyboard/Background/back.jpg");

    /** The theme editor, showing a colour background, that the other screens are opened from. */
    Imasgghh openEditorOnAColour() {
        // commit writes synchronously, so the editor built on the next line reads defaultColor
        // true and themecolor blue, the starting state the later assertions need to see a change.
        prefs.edit().putBoolean("defaultColor", true).putInt("themecolor", Color.BLUE).commit();
        return Robolectric.buildActivity(Imasgghh.class).setup().get();
    }

    @Test
    public void gridImageTapBecomesTheBackgroundImage() throws Exception {
        openEditorOnAColour();
        SftSc grid = Robolectric.buildActivity(SftSc.class).setup().get();
        GridView view = (GridView) grid.findViewById(R.id.grid);
        // The grid lists four items; the tap below on position 1, the second item, must copy asset
        // set/bg2.png.
        assertEquals(4, view.getAdapter().getCount());
        // The null view means only the position and id arguments reach the item listener.
        view.performItemClick(null, 1, 1);
        byte[] asset;
        try (InputStream in = app.getAssets().open("set/bg2.png")) {
            asset = in.readAllBytes();
        }
        // The background file must be a byte-for-byte copy of the asset, not a re-encoded image.
        assertArrayEquals(asset, Files.readAllBytes(backgroundFile.toPath()));
        // With true as the fallback, this passes only if defaultColor was actually written as
        // false.
        assertFalse(prefs.getBoolean("defaultColor", true));
        assertTrue(Imasgghh.previewKeyboard.getBackground() instanceof BitmapDrawable);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void gridMenuAndBack() {
        SftSc grid = Robolectric.buildActivity(SftSc.class).setup().get();
        grid.findViewById(R.id.btnkeyboardSetting).performClick();
        // The shared helper taps the latest popup's Rate and More entries and checks the store
        // intents they start.
        SetupTest.assertPopupOpensRateAndMore();
        grid.findViewById(R.id.back).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void chosenPhotoBecomesTheBackgroundImage() throws Exception {
        openEditorOnAColour();
        AlbumSelectActivity album = Robolectric.buildActivity(AlbumSelectActivity.class).setup().get();
        // Opening AlbumSelectActivity at once starts a GET_CONTENT request for images; the test
        // reads that request back so it can answer it.
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        byte[] bytes = { 1, 2, 3, 4 };
        // Four known bytes are served for this content Uri, so the copy into the background file
        // can be compared exactly.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(bytes));
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(bytes, Files.readAllBytes(backgroundFile.toPath()));
        assertFalse(prefs.getBoolean("defaultColor", true));
        // This checks only that the preview left its colour drawable, without pinning which
        // drawable class replaced it.
        assertFalse(Imasgghh.previewKeyboard.getBackground() instanceof ColorDrawable);
        assertTrue(album.isFinishing());
    }

    @Test
    public void cancelledPhotoChoiceChangesNothing() {
        openEditorOnAColour();
        AlbumSelectActivity album = Robolectric.buildActivity(AlbumSelectActivity.class).setup().get();
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        // A cancelled result with null data must leave the file, the flag and the preview as they
        // were.
        shadowOf(album).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertFalse(backgroundFile.exists());
        // The fallback here is false, so only the unchanged stored true passes.
        assertTrue(prefs.getBoolean("defaultColor", false));
        assertEquals(Color.BLUE, ((ColorDrawable) Imasgghh.previewKeyboard.getBackground()).getColor());
        assertTrue(album.isFinishing());
    }

    @Test
    public void fontScreenTapBecomesTheKeyboardFont() {
        openEditorOnAColour();
        FatuAtvtDs fonts = Robolectric.buildActivity(FatuAtvtDs.class).setup().get();
        ListView list = (ListView) ((ViewGroup) fonts.findViewById(android.R.id.content)).getChildAt(0);
        // The list has one row per entry in Imasgghh.fontFiles.
        assertEquals(Imasgghh.fontFiles.length, list.getAdapter().getCount());
        // Position 20 is saved as fontStyle 20 in the RateUtil preferences, while the file name
        // counts from one: style21.ttf.
        list.performItemClick(null, 20, 20);
        assertEquals(20, app.getSharedPreferences(RateUtil.prefsName, Context.MODE_PRIVATE).getInt("fontStyle", 0));
        assertEquals("font/style21.ttf", ThemeEditorTest.fontOf(ThemeEditorTest.labelPaint()));
        assertTrue(fonts.isFinishing());
        // A fresh editor re-reads the saved style, so the label font must survive reopening.
        Robolectric.buildActivity(Imasgghh.class).setup();
        assertEquals("font/style21.ttf", ThemeEditorTest.fontOf(ThemeEditorTest.labelPaint()));
    }
}
