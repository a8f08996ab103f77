package com.taltevia.enjoyfunactivity;

import android.view.View;

final class ColorPanelClickListener
        implements View.OnClickListener {
    final Imasgghh activity;

    ColorPanelClickListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        // Each tap shows the colour panel if hidden, hides it if shown.
        View panel = activity.fontColorLayout;
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
