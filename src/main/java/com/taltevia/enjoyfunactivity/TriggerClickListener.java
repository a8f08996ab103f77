package com.taltevia.enjoyfunactivity;

import android.view.View;

final class TriggerClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    TriggerClickListener(Imasgghh paramImasgghh) {
        activity = paramImasgghh;
    }

    @Override
    public final void onClick(View paramView) {
        // Delegates entirely to the activity.
        activity.showBgPickerDialog();
    }
}
