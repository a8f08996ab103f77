/*
 * Starts the input method selection step of MainSetupActivity. It records a return intent, watches
 * secure settings for changes, arms a delayed reopen of the picker, and then shows the system
 * input method picker.
 */
package com.taltevia.enjoyfunactivity;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class InputMethodPickerClickListener
        implements View.OnClickListener
{
    final MainSetupActivity activity;

    InputMethodPickerClickListener(MainSetupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView)
    {
        // MainSetupHandler relaunches the setup screen only while this intent is non-null, and it
        // clears the intent after use.
        activity.intent = new Intent(activity.getApplicationContext(), MainSetupActivity.class);
        // SettingsObserver posts message 446 once setup is complete; passing true also reports
        // changes under descendant URIs.
        activity.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, activity.inputMethodObserver);
        // Removing first keeps at most one 447 message pending, so repeated taps restart the
        // 45-second delay instead of stacking reopens.
        activity.handler.removeMessages(447);
        activity.handler.sendMessageDelayed(activity.handler.obtainMessage(447), 45000L);
        ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
    }
}
