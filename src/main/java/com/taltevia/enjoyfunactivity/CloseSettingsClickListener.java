/*
 * Closes SettinActivity on tap. The toggles and color listeners commit their preferences as they
 * change, so nothing is written here.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class CloseSettingsClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    CloseSettingsClickListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        activity.finish();
    }
}
