/*
 * Click handler that starts the FatuAtvtDs activity, building the explicit intent from
 * MainFragment's application context and launching it through the fragment.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.content.Intent;
import android.view.View;

import com.taltevia.enjoyfunactivity.FatuAtvtDs;

final class LaunchFatuClickListener implements View.OnClickListener {
   LaunchFatuClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(fragment.getApplicationContext(), FatuAtvtDs.class);
      fragment.startActivity(intent);
   }

   final MainFragment fragment;
}
