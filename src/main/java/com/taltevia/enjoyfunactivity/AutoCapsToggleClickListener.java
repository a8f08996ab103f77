package com.taltevia.enjoyfunactivity;

import android.view.View;

final class AutoCapsToggleClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    AutoCapsToggleClickListener(SettinActivity paramSettinActivity) {
        activity = paramSettinActivity;
    }

    @Override
    public final void onClick(View paramView) {
        // Each tap inverts "auto_caps", committing the preference before updating the field.
        if (activity.autoCaps) {
            activity.prefEditor.putBoolean("auto_caps", false);
            activity.prefEditor.commit();
            activity.autoCaps = false;
            return;
        }
        activity.prefEditor.putBoolean("auto_caps", true);
        activity.prefEditor.commit();
        activity.autoCaps = true;
    }
}
