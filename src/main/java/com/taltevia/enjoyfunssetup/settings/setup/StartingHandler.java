/*
 * Handler for StartingActivity's two delayed messages. A 446 message starts relaunchIntent from
 * activityContext and finishes the current screen. A 447 message drops the pending timeout and
 * unregisters the input method observer through settingsContext.
 */
package com.taltevia.enjoyfunssetup.settings.setup;

import android.os.Handler;
import android.os.Message;

final class StartingHandler extends Handler {
   StartingHandler(StartingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      super.handleMessage(message);
      switch(message.what) {
      // keyboard got enabled: relaunch the screen
      case 446:
         if(activity.relaunchIntent != null && activity.activityContext != null) {
            activity.activityContext.startActivity(activity.relaunchIntent);
            activity.finish();
            // Clearing the intent makes later 446 messages do nothing until a new tap sets it
            // again.
            activity.relaunchIntent = null;
            return;
         }
         break;
      // waiting for the settings change timed out: stop observing
      case 447:
         activity.handler.removeMessages(447);
         if(activity.settingsContext != null) {
            activity.settingsContext.getContentResolver().unregisterContentObserver(activity.inputMethodObserver);
            // Nulling settingsContext marks the observer as unregistered, so a repeated 447 skips
            // the unregister call.
            activity.settingsContext = null;
            return;
         }
      }

   }

   final StartingActivity activity;
}
