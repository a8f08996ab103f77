package com.taltevia.enjoyfunactivity;

import android.view.View;
import android.widget.AdapterView;

final class FontColorItemClickListener
        implements AdapterView.OnItemClickListener {
    final Imasgghh activity;

    FontColorItemClickListener(Imasgghh paramImasgghh) {
        activity = paramImasgghh;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        new FontColorListener(activity).onColorSelected(activity.colorPalette[position]);
    }
}
