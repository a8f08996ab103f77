package com.taltevia.enjoyfunactivity;

import android.view.View;

final class RateClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    RateClickListener(Imasgghh paramImasgghh) {
        activity = paramImasgghh;
    }

    @Override
    public final void onClick(View paramView) {
        // Passes the application context rather than the activity.
        RateUtil.rateApp(activity.getApplicationContext());
    }
}
