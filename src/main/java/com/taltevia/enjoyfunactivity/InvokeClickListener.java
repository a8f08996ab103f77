package com.taltevia.enjoyfunactivity;

import android.view.View;

final class InvokeClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    InvokeClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        // Delegates entirely to the activity.
        activity.showFontPickerDialog();
    }
}
