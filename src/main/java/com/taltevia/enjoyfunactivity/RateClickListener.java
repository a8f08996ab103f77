/*
 * Passes the Imasgghh application context to RateUtil.rateApp when the menu's rate row is tapped.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class RateClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    RateClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        RateUtil.rateApp(activity.getApplicationContext());
    }
}
