/*
 * Flips the sound preference in the default preferences on each tap. It commits the value
 * synchronously and then mirrors it in SettinActivity.soundOn.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

import com.taltevia.myphotokeyboard.R;

final class SoundToggleClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    SoundToggleClickListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        if (activity.soundOn) {
            // The key comes from the settings_key_sound_on string resource, so code that reads the
            // preference through the same resource sees this value.
            activity.defaultPrefEditor.putBoolean(activity.getString(R.string.settings_key_sound_on), false);
            activity.defaultPrefEditor.commit();
            activity.soundOn = false;
        } else {
            activity.defaultPrefEditor.putBoolean(activity.getString(R.string.settings_key_sound_on), true);
            activity.defaultPrefEditor.commit();
            activity.soundOn = true;
        }
    }
}
