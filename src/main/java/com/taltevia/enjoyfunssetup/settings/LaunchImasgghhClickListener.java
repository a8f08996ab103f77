/*
 * Click handler that starts the Imasgghh activity, resolving the explicit intent against
 * MainFragment's application context and launching it through the fragment.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.content.Intent;
import android.view.View;

import com.taltevia.enjoyfunactivity.Imasgghh;

final class LaunchImasgghhClickListener implements View.OnClickListener {
   LaunchImasgghhClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(fragment.getApplicationContext(), Imasgghh.class);
      fragment.startActivity(intent);
   }

   final MainFragment fragment;
}
