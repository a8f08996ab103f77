/*
 * Checks whether any entry in the colon-separated ENABLED_INPUT_METHODS setting names a component
 * from the caller's own package.
 */
package com.taltevia.enjoyfunssetup.settings.setup;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class InputMethodUtil {
   public static boolean isKeyboardEnabled(Context context) {
      boolean enabled = false;
      String enabledMethods = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS);
      String packageName = context.getPackageName();
      // A null or empty setting skips the loop and returns false, and entries that do not parse
      // into a component are skipped.
      if(!TextUtils.isEmpty(enabledMethods)) {
         // For example, "a.b/.Ime:com.x/.K" splits into two flattened names, and a package match
         // on either one ends the loop early.
         for(String entry : enabledMethods.split(":")) {
            ComponentName component = ComponentName.unflattenFromString(entry);
            if(component != null && component.getPackageName().equals(packageName)) {
               enabled = true;
               break;
            }
         }
      }

      return enabled;
   }
}
