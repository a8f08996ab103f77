/*
 * Handles a tap in the background grid: it copies the asset at that position in SftSc.assetPaths
 * to activity.backgroundFileName, saves defaultColor as false, re-themes and closes the screen.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;
import android.widget.AdapterView;

import com.taltevia.utils.views.BackgroundUtil;

import java.io.IOException;
import java.io.InputStream;

final class BackgroundItemClickListener
        implements AdapterView.OnItemClickListener {
    final SftSc activity;

    BackgroundItemClickListener(SftSc activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped image becomes the background file, and the colour background is turned off.
        try (InputStream in = activity.assets.open(SftSc.assetPaths.get(position))) {
            BackgroundUtil.saveBackground(activity, in, activity.backgroundFileName);
        } catch (IOException exception) {
            exception.printStackTrace();
            // When the copy fails, the preference, the theme and the open screen are all left as
            // they were.
            return;
        }
        activity.prefEditor.putBoolean("defaultColor", false);
        activity.prefEditor.commit();
        Imasgghh.applyTheme();
        activity.finish();
    }
}
