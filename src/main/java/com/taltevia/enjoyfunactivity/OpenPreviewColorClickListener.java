/*
 * Opens a color picker seeded with the current RateUtil.previewColor, copied into
 * SettinActivity.previewColor. The chosen color goes to PreviewColorListener, which stores and
 * applies it.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

import com.taltevia.colorpicker.ColorPickerDialog;

final class OpenPreviewColorClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    OpenPreviewColorClickListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        activity.previewColor = RateUtil.previewColor;
        new ColorPickerDialog(activity, activity.previewColor, new PreviewColorListener(activity)).show();
    }
}
