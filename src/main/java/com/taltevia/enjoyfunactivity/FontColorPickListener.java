package com.taltevia.enjoyfunactivity;

import com.taltevia.colorpicker.OnColorSelectedListener;

final class FontColorPickListener
        implements OnColorSelectedListener {
    final SettinActivity activity;

    FontColorPickListener(SettinActivity paramSettinActivity) {
        activity = paramSettinActivity;
    }

    @Override
    public final void onColorSelected(int paramInt) {
        // The static value is updated first so the swatch view shows the new color.
        RateUtil.fontColor = paramInt;
        activity.textColorDrawable.setColor(RateUtil.fontColor);
        activity.appPrefEditor.putInt("fontColor", paramInt);
        activity.appPrefEditor.commit();
    }
}
