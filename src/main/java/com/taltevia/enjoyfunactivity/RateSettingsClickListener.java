/*
 * Passes the SettinActivity application context to RateUtil.rateApp when the settings menu's rate
 * row is tapped.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class RateSettingsClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    RateSettingsClickListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        RateUtil.rateApp(activity.getApplicationContext());
    }
}
