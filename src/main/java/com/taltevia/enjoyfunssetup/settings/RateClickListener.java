/*
 * Click handler for the popup's rate row, which MorePopupClickListener sets up. It hands
 * MainFragment's application context to RateUtil.rateApp.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.view.View;

import com.taltevia.enjoyfunactivity.RateUtil;

final class RateClickListener implements View.OnClickListener {
   RateClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RateUtil.rateApp(fragment.getApplicationContext());
   }

   final MainFragment fragment;
}
