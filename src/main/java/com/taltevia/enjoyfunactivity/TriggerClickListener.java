package com.taltevia.enjoyfunactivity;

import android.view.View;

final class TriggerClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    TriggerClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        // Delegates entirely to the activity.
        activity.showBgPickerDialog();
    }
}
