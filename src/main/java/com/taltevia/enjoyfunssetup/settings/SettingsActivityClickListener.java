/*
 * Click handler that opens SettinActivity with an explicit intent. The intent is resolved against
 * MainFragment's application context and started through the fragment itself.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.content.Intent;
import android.view.View;

import com.taltevia.enjoyfunactivity.SettinActivity;

final class SettingsActivityClickListener implements View.OnClickListener {
   SettingsActivityClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(fragment.getApplicationContext(), SettinActivity.class);
      fragment.startActivity(intent);
   }

   final MainFragment fragment;
}
