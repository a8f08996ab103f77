package com.taltevia.enjoyfunactivity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardClickListener
        implements View.OnClickListener {
    final SSServvvv activity;

    HideKeyboardClickListener(SSServvvv paramSSServvvv) {
        activity = paramSSServvvv;
    }

    @Override
    public final void onClick(View paramView) {
        // The activity finishes first, then the soft input is toggled.
        activity.finish();
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(2, 0);
    }
}
