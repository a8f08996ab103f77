/*
 * Click handler that calls RateUtil.rateApp with MainFragment's application context. The clicked
 * view is ignored.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.view.View;

import com.taltevia.enjoyfunactivity.RateUtil;

final class RateAppClickListener implements View.OnClickListener {
   RateAppClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RateUtil.rateApp(fragment.getApplicationContext());
   }

   final MainFragment fragment;
}
