/*
 * Setup screen with two image buttons: one enables this keyboard in system settings and the other
 * picks it as the input method. onCreate reads Secure settings once to grey out each step that is
 * already done, then wires both listeners. The listeners share this activity's fields with
 * InputMethodSettingObserver and StartingHandler. relaunchIntent and activityContext drive the 446
 * relaunch, and settingsContext tells the 447 timeout whether an observer is still registered.
 */
package com.taltevia.enjoyfunssetup.settings.setup;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.r;
import android.text.TextUtils;
import android.widget.ImageView;

import com.taltevia.myphotokeyboard.R;

public class StartingActivity extends r {
   /**
    * Both contexts are this activity after onCreate. The 447 timeout sets settingsContext to null,
    * and each step's tap sets it again; only the 446 handler reads activityContext.
    */
   Context settingsContext = null;
   /**
    * Set by the enable-keyboard tap. StartingHandler starts it and then nulls it once the keyboard
    * becomes enabled.
    */
   Intent relaunchIntent;
   Context activityContext = null;
   /**
    * The handler is created during field initialisation, so it binds to the looper of the thread
    * that constructs the activity.
    */
   Handler handler = new StartingHandler(this);
   /**
    * A single shared observer instance ensures that registration and the 447 unregister refer to
    * the same object.
    */
   final ContentObserver inputMethodObserver = new InputMethodSettingObserver(this);

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_starting);
      settingsContext = this;
      activityContext = this;
      ImageView setupKeyboardView = (ImageView)findViewById(R.id.setupkeyboard);
      ImageView changeInputView = (ImageView)findViewById(R.id.changeinputtype);

      // is this keyboard among the enabled input methods
      String enabledMethods = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS);
      String packageName = getPackageName();
      boolean enabled = false;
      if(!TextUtils.isEmpty(enabledMethods)) {
         for(String flattened : enabledMethods.split(":")) {
            ComponentName component = ComponentName.unflattenFromString(flattened);
            if(component != null && component.getPackageName().equals(packageName)) {
               enabled = true;
               break;
            }
         }
      }

      // A step that is already done is shown with its "enable" drawable and disabled, so it cannot
      // be tapped again.
      if(enabled) {
         setupKeyboardView.setBackgroundResource(R.drawable.setkeyboardenable);
         setupKeyboardView.setEnabled(false);
      } else {
         setupKeyboardView.setBackgroundResource(R.drawable.setkeyboard);
         setupKeyboardView.setEnabled(true);
      }

      // is this keyboard the current default input method
      String defaultMethod = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
      // Only the package of the default input method is compared, so any component from this
      // package counts as selected.
      if(!TextUtils.isEmpty(defaultMethod)
            && ComponentName.unflattenFromString(defaultMethod).getPackageName().equals(packageName)) {
         changeInputView.setBackgroundResource(R.drawable.changeinputenable);
         changeInputView.setEnabled(false);
      } else {
         changeInputView.setBackgroundResource(R.drawable.changeinput);
         changeInputView.setEnabled(true);
      }

      setupKeyboardView.setOnClickListener(new EnableKeyboardClickListener(this));
      changeInputView.setOnClickListener(new PickInputMethodClickListener(this));
   }

   protected static boolean isKeyboardEnabled(Context context) {
      return InputMethodUtil.isKeyboardEnabled(context);
   }
}
