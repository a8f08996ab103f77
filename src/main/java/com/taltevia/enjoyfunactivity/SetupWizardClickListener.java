/*
 * Sends the user to the system input method settings as a step of MainSetupActivity's setup.
 * Before that, it arms the same return intent, settings observer and 45-second 447 message that
 * the picker listener sets up.
 */
package com.taltevia.enjoyfunactivity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.taltevia.myphotokeyboard.R;

final class SetupWizardClickListener
        implements View.OnClickListener
{
    final MainSetupActivity activity;

    SetupWizardClickListener(MainSetupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View paramView)
    {
        activity.intent = new Intent(activity.getApplicationContext(), MainSetupActivity.class);
        activity.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, activity.inputMethodObserver);
        activity.handler.removeMessages(447);
        activity.handler.sendMessageDelayed(activity.handler.obtainMessage(447), 45000L);
        // setFlags replaces any existing flags before the others are added. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and the recents
        // list.
        Intent settingsIntent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        try
        {
            activity.startActivity(settingsIntent);
            return;
        }
        catch (Exception exception)
        {
            // If no activity handles the settings action, or the launch throws for any other
            // reason, a long toast reports the failure; the observer and the 447 message armed
            // above stay in place.
            Toast.makeText(activity.launchContext, R.string.setup_wizard_step_one_action_error_no_settings_activity, Toast.LENGTH_LONG).show();
        }
    }
}
