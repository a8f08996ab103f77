package com.taltevia.enjoyfunactivity;

import com.taltevia.colorpicker.OnColorSelectedListener;

final class BackgroundColorPickedListener
        implements OnColorSelectedListener {
    final Imasgghh activity;

    BackgroundColorPickedListener(Imasgghh paramImasgghh) {
        activity = paramImasgghh;
    }

    @Override
    public final void onColorSelected(int paramInt) {
        // Saved where applyTheme reads it back, then the preview is re-themed with it.
        activity.prefEditor.putBoolean("defaultColor", true);
        activity.prefEditor.putInt("themecolor", paramInt);
        activity.prefEditor.commit();
        Imasgghh.applyTheme();
    }
}
