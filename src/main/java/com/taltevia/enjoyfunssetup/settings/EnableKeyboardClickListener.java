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
      // Set before leaving, so the 446 handler can relaunch this screen once the keyboard is
      // enabled.
      fragment.pendingIntent = new Intent(fragment.getApplicationContext(), MainFragment.class);
      // true also observes descendant URIs, so any secure setting change triggers the check.
      fragment.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, fragment.settingsObserver);
      // Restarts the 45000 ms (45 s) timeout, so repeated clicks extend the wait.
      fragment.handler.removeMessages(447);
      fragment.handler.sendMessageDelayed(fragment.handler.obtainMessage(447), 45000L);
      Intent settingsIntent = new Intent("android.settings.INPUT_METHOD_SETTINGS");
      // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS.
      settingsIntent.setFlags(268435456);
      settingsIntent.addFlags(1073741824);
      settingsIntent.addFlags(8388608);

      try {
         fragment.startActivity(settingsIntent);
      } catch (Exception exception) {
         Toast.makeText(fragment.activity, R.string.setup_wizard_step_one_action_error_no_settings_activity, 1).show();
      }

   }

   final MainFragment fragment;
}
