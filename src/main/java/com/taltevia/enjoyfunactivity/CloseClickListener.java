/*
 * Finishes the owning Imasgghh activity when the bound view is tapped; nothing is saved here.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class CloseClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    CloseClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
