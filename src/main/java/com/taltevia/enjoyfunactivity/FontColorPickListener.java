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
        activity.fontColorView.setColor(RateUtil.fontColor);
        activity.prefEditor.putInt("fontColor", paramInt);
        activity.prefEditor.commit();
    }
}
