/*
 * Toggles key-press vibration. A positive stored duration counts as on, so each tap saves either 0
 * or the default duration to the default preferences and mirrors it in activity.vibrateDuration.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

import com.taltevia.myphotokeyboard.R;

final class VibrateToggleClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    VibrateToggleClickListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        // Off saves a duration of 0, on saves the default duration; both as strings.
        String duration = activity.vibrateDuration > 0 ? "0" : activity.getString(R.string.settings_default_vibrate_on_key_press_duration);
        activity.defaultPrefEditor.putString(activity.getString(R.string.settings_key_vibrate_on_key_press_duration), duration);
        activity.defaultPrefEditor.commit();
        // The default duration resource must be a decimal integer; otherwise parseInt throws after
        // the preference has already been committed.
        activity.vibrateDuration = Integer.parseInt(duration);
    }
}
