/*
 * Applies the colour of the tapped palette position as the font colour.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;
import android.widget.AdapterView;

final class FontColorItemClickListener
        implements AdapterView.OnItemClickListener {
    final Imasgghh activity;

    FontColorItemClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes activity.colorPalette directly, so the list must not have more
        // items than the palette.
        new FontColorListener(activity).onColorSelected(activity.colorPalette[position]);
    }
}
