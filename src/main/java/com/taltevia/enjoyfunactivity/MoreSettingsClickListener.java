/*
 * From the settings screen, opens the publisher's other apps in the store through
 * RateUtil.moreApps.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class MoreSettingsClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    MoreSettingsClickListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        RateUtil.moreApps(activity.getApplicationContext());
    }
}
