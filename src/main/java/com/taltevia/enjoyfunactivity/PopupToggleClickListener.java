package com.taltevia.enjoyfunactivity;

import android.view.View;

final class PopupToggleClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    PopupToggleClickListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        // Each tap inverts "pop_disable" and saves it where SettinActivity reads it back.
        activity.popupDisable = !activity.popupDisable;
        activity.defaultPrefEditor.putBoolean("pop_disable", activity.popupDisable);
        activity.defaultPrefEditor.commit();
    }
}
