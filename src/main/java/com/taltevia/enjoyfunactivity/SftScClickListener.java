/*
 * Starts SftSc on top of the Imasgghh activity when the bound view is tapped. The intent carries
 * no extras or flags.
 */
package com.taltevia.enjoyfunactivity;

import android.content.Intent;
import android.view.View;

final class SftScClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    SftScClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        Intent intent = new Intent(activity.getApplicationContext(), SftSc.class);
        activity.startActivity(intent);
    }
}
