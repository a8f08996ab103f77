/*
 * Opens the publisher's app listing in the store from the theme editor, via the application
 * context.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class MoreClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    MoreClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        RateUtil.moreApps(activity.getApplicationContext());
    }
}
