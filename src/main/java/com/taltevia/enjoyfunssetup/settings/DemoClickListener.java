/*
 * Click handler that opens the SSServvvv activity through MainFragment, building the explicit
 * intent from the fragment's application context.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.content.Intent;
import android.view.View;

import com.taltevia.enjoyfunactivity.SSServvvv;

final class DemoClickListener implements View.OnClickListener {
   DemoClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(fragment.getApplicationContext(), SSServvvv.class);
      fragment.startActivity(intent);
   }

   final MainFragment fragment;
}
