package com.taltevia.enjoyfunactivity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the tapped font's index into Imasgghh.fontFiles, the keyboard's font, and redraws the
 * preview with it.
 */
final class FontItemClickListener
        implements AdapterView.OnItemClickListener {
    final Imasgghh activity;

    FontItemClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.appPrefEditor.putInt("fontStyle", position);
        activity.appPrefEditor.commit();
        Imasgghh.previewKeyboard.refresh();
    }
}
