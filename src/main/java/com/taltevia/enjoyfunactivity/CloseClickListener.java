package com.taltevia.enjoyfunactivity;

import android.view.View;

final class CloseClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    CloseClickListener(Imasgghh paramImasgghh) {
        activity = paramImasgghh;
    }

    @Override
    public final void onClick(View view) {
        // Finishes the activity directly; nothing is saved here.
        activity.finish();
    }
}
