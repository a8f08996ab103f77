/*
 * Finishes the SSServvvv activity, then toggles the soft input with the SHOW_FORCED flag.
 */
package com.taltevia.enjoyfunactivity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardClickListener
        implements View.OnClickListener {
    final SSServvvv activity;

    HideKeyboardClickListener(SSServvvv activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView) {
        // finish() only schedules teardown, so the activity can still serve as the Context for
        // getSystemService on the next line.
        activity.finish();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
