package com.taltevia.enjoyfunactivity;

import android.view.View;

final class CandidatesToggleClickListener
        implements View.OnClickListener {
    final SettinActivity activity;

    CandidatesToggleClickListener(SettinActivity paramSettinActivity) {
        activity = paramSettinActivity;
    }

    @Override
    public final void onClick(View paramView)
    {
        // Each tap inverts the stored "candidates_on" value, committing before updating the field.
        if (activity.candidatesOn)
        {
            activity.prefEditor.putBoolean("candidates_on", false);
            activity.prefEditor.commit();
            activity.candidatesOn = false;
            return;
        }
        activity.prefEditor.putBoolean("candidates_on", true);
        activity.prefEditor.commit();
        activity.candidatesOn = true;
    }
}
