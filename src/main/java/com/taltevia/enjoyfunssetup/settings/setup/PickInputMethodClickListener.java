/*
 * Click handler for the change-input image. It sets settingsContext, registers the input method
 * observer, restarts the 45-second 447 timeout, and shows the system input method picker.
 */
package com.taltevia.enjoyfunssetup.settings.setup;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class PickInputMethodClickListener implements View.OnClickListener {
   PickInputMethodClickListener(StartingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Unlike the enable-keyboard listener, this leaves relaunchIntent untouched, so a 446
      // message only relaunches if that field was set earlier.
      activity.settingsContext = activity;
      activity.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, activity.inputMethodObserver);
      activity.handler.removeMessages(447);
      activity.handler.sendMessageDelayed(activity.handler.obtainMessage(447), 45000L);
      ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
   }

   final StartingActivity activity;
}
