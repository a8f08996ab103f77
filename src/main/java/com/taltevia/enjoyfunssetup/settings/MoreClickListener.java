package com.taltevia.enjoyfunssetup.settings;

import android.view.View;

import com.taltevia.enjoyfunactivity.RateUtil;

/**
 * More entry of the popup; opens the publisher's apps in the store.
 */
final class MoreClickListener implements View.OnClickListener {
   MoreClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RateUtil.moreApps(fragment.getApplicationContext());
   }

   final MainFragment fragment;
}
