/*
 * Click handler for the theme editor's background control; it keeps the activity only to call this
 * one method.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class ShowBgPickerClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    ShowBgPickerClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        // Delegates entirely to the activity.
        activity.showBgPickerDialog();
    }
}
