/*
 * Opens a color picker seeded with the current RateUtil.fontColor, copied into
 * SettinActivity.textColor. The chosen color goes to FontColorPickListener, which stores and
 * applies it.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

import com.taltevia.colorpicker.ColorPickerDialog;

final class OpenFontColorClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    OpenFontColorClickListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        activity.textColor = RateUtil.fontColor;
        new ColorPickerDialog(activity, activity.textColor, new FontColorPickListener(activity)).show();
    }
}
