/*
 * Content observer on Secure settings that, once this package's keyboard is among the enabled
 * input methods, posts a 446 message to MainFragment's handler 50 ms later.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.database.ContentObserver;

final class InputMethodObserver extends ContentObserver {
   InputMethodObserver(MainFragment fragment) {
      super(null);
      this.fragment = fragment;
   }

   @Override
   public final boolean deliverSelfNotifications() {
      return false;
   }

   @Override
   public final void onChange(boolean selfChange) {
      if(MainFragment.isKeyboardEnabled(fragment.getApplicationContext())) {
         fragment.handler.removeMessages(446);
         // Removing a queued 446 first collapses a burst of settings changes into one relaunch.
         fragment.handler.sendMessageDelayed(fragment.handler.obtainMessage(446), 50L);
      }
   }

   final MainFragment fragment;
}
