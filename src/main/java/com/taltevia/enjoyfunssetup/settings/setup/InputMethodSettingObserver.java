/*
 * Observer on Secure settings that calls StartingActivity.isKeyboardEnabled on each change. When
 * that returns true, it replaces any queued 446 message with a new one delayed by 50 ms on the
 * activity's handler.
 */
package com.taltevia.enjoyfunssetup.settings.setup;

import android.database.ContentObserver;

final class InputMethodSettingObserver extends ContentObserver {
   InputMethodSettingObserver(StartingActivity activity) {
      super(null);
      this.activity = activity;
   }

   @Override
   public final boolean deliverSelfNotifications() {
      return false;
   }

   @Override
   public final void onChange(boolean selfChange) {
      if(StartingActivity.isKeyboardEnabled(activity.getApplicationContext())) {
         activity.handler.removeMessages(446);
         activity.handler.sendMessageDelayed(activity.handler.obtainMessage(446), 50L);
      }
   }

   final StartingActivity activity;
}
