package com.taltevia.enjoyfunactivity;

import com.taltevia.colorpicker.OnColorSelectedListener;

final class PreviewColorListener
        implements OnColorSelectedListener {
    final SettinActivity activity;

    PreviewColorListener(SettinActivity paramSettinActivity) {
        activity = paramSettinActivity;
    }

    @Override
    public final void onColorSelected(int paramInt) {
        RateUtil.previewColor = paramInt;
        activity.previewColorDrawable.setColor(RateUtil.previewColor);
        // The key must match exactly where this color is read back.
        activity.appPrefEditor.putInt("fontPriviewColor", paramInt);
        activity.appPrefEditor.commit();
    }
}
