package com.taltevia.enjoyfunactivity;

import com.taltevia.colorpicker.OnColorSelectedListener;

final class BackgroundColorPickedListener
        implements OnColorSelectedListener {
    final Imasgghh activity;

    BackgroundColorPickedListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int color) {
        // Saved where applyTheme reads it back, then the preview is re-themed with it.
        activity.prefEditor.putBoolean("defaultColor", true);
        activity.prefEditor.putInt("themecolor", color);
        activity.prefEditor.commit();
        Imasgghh.applyTheme();
    }
}
