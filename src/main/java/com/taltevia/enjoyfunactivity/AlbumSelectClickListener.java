/*
 * Opens AlbumSelectActivity when the bound view is tapped, launching it from the Imasgghh activity
 * that created this listener.
 */
package com.taltevia.enjoyfunactivity;

import android.content.Intent;
import android.view.View;

import com.taltevia.enjoyfungallery.activities.AlbumSelectActivity;

final class AlbumSelectClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    AlbumSelectClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        // The application context only names the target component; no new-task flag is needed
        // because startActivity runs on an activity.
        Intent intent = new Intent(activity.getApplicationContext(), AlbumSelectActivity.class);
        activity.startActivity(intent);
    }
}
