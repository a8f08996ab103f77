/*
 * Closes the background screen on any click, saving nothing.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class CloseBackgroundClickListener
        implements View.OnClickListener {
    final SftSc activity;

    CloseBackgroundClickListener(SftSc activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        activity.finish();
    }
}
