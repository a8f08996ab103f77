/*
 * Click handler that records a relaunch intent on MainFragment, starts watching Secure settings
 * through the fragment's observer, arms a 45-second 447 timeout, and then opens the system input
 * method settings screen.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.taltevia.myphotokeyboard.R;

final class EnableKeyboardClickListener implements View.OnClickListener {
   EnableKeyboardClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      fragment.pendingIntent = new Intent(fragment.getApplicationContext(), MainFragment.class);
      fragment.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, fragment.settingsObserver);
      // Removing any queued 447 first means repeated taps restart the 45 000 ms timer instead of
      // stacking several timeouts.
      fragment.handler.removeMessages(447);
      fragment.handler.sendMessageDelayed(fragment.handler.obtainMessage(447), 45000L);
      Intent settingsIntent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
      settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

      // If no activity handles the settings action, the exception is caught and a long toast is
      // shown, while the observer and timeout stay armed.
      try {
         fragment.startActivity(settingsIntent);
      } catch (Exception exception) {
         Toast.makeText(fragment.activity, R.string.setup_wizard_step_one_action_error_no_settings_activity, Toast.LENGTH_LONG).show();
      }

   }

   final MainFragment fragment;
}
