/*
 * Click handler for StartingActivity's enable-keyboard image. It sets the relaunch intent and
 * settingsContext, registers the input method observer on Secure settings, arms a 45-second 447
 * timeout on the activity's handler, and then opens the system input method settings.
 */
package com.taltevia.enjoyfunssetup.settings.setup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.taltevia.myphotokeyboard.R;

final class EnableKeyboardClickListener implements View.OnClickListener {
   EnableKeyboardClickListener(StartingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      activity.relaunchIntent = new Intent(activity.getApplicationContext(), StartingActivity.class);
      // settingsContext must be non-null for StartingHandler's 447 branch to unregister the
      // observer, and it is also the context used to start the settings screen below.
      activity.settingsContext = activity;
      activity.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, activity.inputMethodObserver);
      activity.handler.removeMessages(447);
      activity.handler.sendMessageDelayed(activity.handler.obtainMessage(447), 45000L);
      Intent settingsIntent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
      settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

      try {
         activity.settingsContext.startActivity(settingsIntent);
      } catch (ActivityNotFoundException exception) {
         Toast.makeText(activity.settingsContext, R.string.setup_wizard_step_one_action_error_no_settings_activity, Toast.LENGTH_LONG).show();
      }

   }

   final StartingActivity activity;
}
