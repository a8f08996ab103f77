/*
 * Opens the publisher's app listing in the store from the setup screen, passing the application
 * context.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class MainSetupMoreClickListener
        implements View.OnClickListener {
    final MainSetupActivity activity;

    MainSetupMoreClickListener(MainSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        RateUtil.moreApps(activity.getApplicationContext());
    }
}
