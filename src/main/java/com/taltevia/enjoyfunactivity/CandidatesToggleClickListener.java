/*
 * Flips the "candidates_on" boolean in the default preferences on each tap. It commits the value
 * synchronously and then mirrors it in SettinActivity.candidatesOn.
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

final class CandidatesToggleClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    CandidatesToggleClickListener(SettinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView)
    {
        // Starting from true, a tap stores false and clears the field, and the next tap stores
        // true again.
        if (activity.candidatesOn)
        {
            activity.defaultPrefEditor.putBoolean("candidates_on", false);
            activity.defaultPrefEditor.commit();
            activity.candidatesOn = false;
            return;
        }
        activity.defaultPrefEditor.putBoolean("candidates_on", true);
        activity.defaultPrefEditor.commit();
        activity.candidatesOn = true;
    }
}
