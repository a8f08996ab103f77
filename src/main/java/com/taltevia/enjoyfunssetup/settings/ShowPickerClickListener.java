/*
 * Click handler that arms the same relaunch state as the enable-keyboard listener (pending intent,
 * Secure settings observer and 45-second 447 timeout), then shows the system input method picker
 * instead of the settings screen.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ShowPickerClickListener implements View.OnClickListener {
   ShowPickerClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      fragment.pendingIntent = new Intent(fragment.getApplicationContext(), MainFragment.class);
      fragment.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, fragment.settingsObserver);
      // Replaces any queued timeout, so the 45 000 ms count starts from this tap.
      fragment.handler.removeMessages(447);
      fragment.handler.sendMessageDelayed(fragment.handler.obtainMessage(447), 45000L);
      ((InputMethodManager)fragment.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
   }

   final MainFragment fragment;
}
