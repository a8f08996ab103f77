/*
 * Flips the "auto_caps" boolean in the default preferences on each tap. The value is committed
 * synchronously, and the new value is then mirrored in SettinActivity.autoCaps.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class AutoCapsToggleClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    AutoCapsToggleClickListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        // The in-memory field, not the stored preference, decides which value is written, so the
        // field must start out matching the stored value.
        if (activity.autoCaps) {
            activity.defaultPrefEditor.putBoolean("auto_caps", false);
            activity.defaultPrefEditor.commit();
            activity.autoCaps = false;
            return;
        }
        activity.defaultPrefEditor.putBoolean("auto_caps", true);
        activity.defaultPrefEditor.commit();
        activity.autoCaps = true;
    }
}
