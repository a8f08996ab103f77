/*
 * Applies the tapped palette entry as the background colour, taking the colour from
 * activity.colorPalette by position.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;
import android.widget.AdapterView;

final class BgColorItemClickListener
        implements AdapterView.OnItemClickListener {
    final Imasgghh activity;

    BgColorItemClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Routes the colour through the picker's listener, so it is saved and applied exactly like
        // a picked colour.
        new BackgroundColorPickedListener(activity).onColorSelected(activity.colorPalette[position]);
    }
}
