/*
 * Handler for the two delayed messages that the settings listeners and observer post for
 * MainFragment. A 446 message relaunches the screen through the pending intent, and a 447 message
 * hands the timeout to MainFragment.cancelWait.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.os.Handler;
import android.os.Message;

final class SettingsHandler extends Handler {
   SettingsHandler(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void handleMessage(Message message) {
      super.handleMessage(message);
      switch(message.what) {
      // keyboard got enabled: relaunch the screen
      case 446:
         if(fragment.pendingIntent != null && fragment.hostActivity != null) {
            fragment.hostActivity.startActivity(fragment.pendingIntent);
            fragment.finish();
            // Clearing the pending intent after finish means a second queued 446 falls through to
            // break and does nothing.
            fragment.pendingIntent = null;
            fragment.clearPending();
            return;
         }
         break;
      // waiting for the settings change timed out
      case 447:
         MainFragment.cancelWait(fragment);
         return;
      }

   }

   final MainFragment fragment;
}
