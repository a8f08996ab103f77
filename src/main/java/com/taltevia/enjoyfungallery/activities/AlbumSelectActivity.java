/*
 * onCreate starts the system content picker for any image type. onActivityResult copies the chosen
 * photo to back.jpg in the background folder, saves defaultColor as false in the default
 * preferences and re-themes. The activity shows nothing of its own and finishes on every result.
 */
package com.taltevia.enjoyfungallery.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.taltevia.enjoyfunactivity.Imasgghh;
import com.taltevia.utils.views.BackgroundUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the user choose one of the device's photos through the system's picker; the photo becomes
 * the keyboard's background image. A cancelled choice changes nothing.
 */
public class AlbumSelectActivity extends Activity
{
    static final int PICK_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code, result code, intent and Uri are all checked, because a cancelled pick
        // can come back without data.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            try (InputStream photo = getContentResolver().openInputStream(data.getData()))
            {
                BackgroundUtil.saveBackground(this, photo, "back.jpg");
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("defaultColor", false).commit();
                Imasgghh.applyTheme();
            }
            catch (IOException exception)
            {
                // If opening or saving the photo throws, the preference update and the re-theme
                // are skipped.
                exception.printStackTrace();
            }
        }
        // Called on every path, so the activity also closes when the pick is cancelled or fails.
        finish();
    }
}
