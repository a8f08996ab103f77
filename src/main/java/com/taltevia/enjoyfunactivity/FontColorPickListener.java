/*
 * Applies a font color chosen in SettinActivity. It updates RateUtil.fontColor, repaints
 * textColorDrawable with it, and commits the color under "fontColor" synchronously.
 */
package com.taltevia.enjoyfunactivity;

import com.taltevia.colorpicker.OnColorSelectedListener;

final class FontColorPickListener
        implements OnColorSelectedListener {
    final SettinActivity activity;

    FontColorPickListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int color) {
        RateUtil.fontColor = color;
        activity.textColorDrawable.setColor(RateUtil.fontColor);
        activity.appPrefEditor.putInt("fontColor", color);
        activity.appPrefEditor.commit();
    }
}
