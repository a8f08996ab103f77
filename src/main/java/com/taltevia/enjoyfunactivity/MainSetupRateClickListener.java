/*
 * Passes the application context, rather than the activity, to RateUtil.rateApp when the setup
 * menu's rate row is tapped.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class MainSetupRateClickListener
        implements View.OnClickListener {
    final MainSetupActivity activity;

    MainSetupRateClickListener(MainSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        RateUtil.rateApp(activity.getApplicationContext());
    }
}
