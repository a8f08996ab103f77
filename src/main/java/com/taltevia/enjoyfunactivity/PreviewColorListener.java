/*
 * Applies a preview color chosen in SettinActivity. It updates RateUtil.previewColor, repaints
 * previewColorDrawable, and commits the color under the "fontPriviewColor" key, which readers must
 * use exactly as spelled.
 */
package com.taltevia.enjoyfunactivity;

import com.taltevia.colorpicker.OnColorSelectedListener;

final class PreviewColorListener
        implements OnColorSelectedListener {
    final SettinActivity activity;

    PreviewColorListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int color) {
        RateUtil.previewColor = color;
        activity.previewColorDrawable.setColor(RateUtil.previewColor);
        activity.appPrefEditor.putInt("fontPriviewColor", color);
        activity.appPrefEditor.commit();
    }
}
