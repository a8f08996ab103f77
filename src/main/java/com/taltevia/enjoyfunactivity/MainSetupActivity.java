/*
 * Guides the user through setting up the keyboard as an input method. If this package is already
 * both enabled and the default input method, onCreate opens MainFragment and finishes at once.
 * Otherwise it shows two buttons, one for enabling the keyboard and one for opening the system
 * input method picker, and updateSetupButtons disables whichever step is already done. A
 * ContentObserver and a handler, both built with this activity, are released by
 * stopObservingInputMethods when the activity is destroyed.
 */
package com.taltevia.enjoyfunactivity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.taltevia.enjoyfunssetup.settings.MainFragment;
import com.taltevia.enjoyfunssetup.settings.setup.InputMethodUtil;
import com.taltevia.myphotokeyboard.R;

public class MainSetupActivity extends Activity
{

	LinearLayout keyboardButton, inputTypeButton;
	PopupWindow popupWindow;
	Intent intent;
	private com.facebook.ads.g adView;

	/**
	 * Requested in onCreate only while WRITE_EXTERNAL_STORAGE has not been granted.
	 */
	private final String[] STORAGE_PERMISSIONS = {
			android.Manifest.permission.WRITE_EXTERNAL_STORAGE };

	// Stops listening for input method setting changes
	static void stopObservingInputMethods(MainSetupActivity activity)
	{
		// Message 447 is removed even when launchContext is null. The observer is unregistered
		// only while launchContext is set, and clearing it makes any repeat call skip that step.
		// In the forwarding branch of onCreate, launchContext is never set.
		activity.handler.removeMessages(447);
		if (activity.launchContext != null)
		{
			activity.launchContext.getContentResolver().unregisterContentObserver(activity.inputMethodObserver);
			activity.launchContext = null;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults)
	{
		// Only forwards to the superclass; this class does not act on whether the permission was
		// granted or denied.
		super.onRequestPermissionsResult(requestCode,  permissions,  grantResults);
	}

	private boolean isKeyboardEnabled()
	{
		// ENABLED_INPUT_METHODS is a colon-separated list of flattened component names. For
		// example, "a.b/.Ime:<this package>/.Svc" splits into two entries and the second one
		// matches. Entries that do not parse are skipped, and an empty or null setting gives
		// false.
		boolean enabled = false;
		String enabledKeyboards = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS);
		String packageName = getPackageName();
		if (!TextUtils.isEmpty(enabledKeyboards))
		{
			String[] requiredKeyboards = enabledKeyboards.split(":");
			for (String s : requiredKeyboards)
			{
				ComponentName component = ComponentName.unflattenFromString(s);
				if (component != null && component.getPackageName().equals(packageName))
				{
					enabled = true;
					break;
				}
			}
		}
		return enabled;

	}

	protected static boolean isSetupComplete(Context context)
	{
		// Unlike isKeyboardEnabled, this static check goes through InputMethodUtil and needs only
		// a Context.
		return InputMethodUtil.isKeyboardEnabled(context);
	}

	/**
	 * Field initialisers run when the activity is constructed, so the observer and the handler
	 * hold this activity before onCreate runs.
	 */
	final ContentObserver inputMethodObserver = new SettingsObserver(this);

	Context ownerContext = null;
	Context launchContext = null;
	Handler handler = new MainSetupHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature runs before super.onCreate and before setContentView, as window
		// features must be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Setup is skipped only when both checks hold. A keyboard that is enabled but not the
		// default still shows the setup screen.
		if (isKeyboardEnabled() && isDefaultKeyboard())
		{
			Intent intent = new Intent(getApplicationContext(), MainFragment.class);
			startActivity(intent);
			finish();
		}
		else
		{

			setContentView(R.layout.activity_main_setup);
			adView = new com.facebook.ads.g(this, getResources().getString(R.string.facebook_banner_id1), com.facebook.ads.f.c);
			// Add the ad view to your activity layout
			((LinearLayout) findViewById(R.id.banner_container)).addView(adView);

			// Set an ad listener to handle banner events.
			adView.setAdListener(new MainSetupAdListener(this));

			// Initiate a request to load an ad.
			adView.a.b();

			ImageView btnSetting = (ImageView) findViewById(R.id.popo);
			btnSetting.setOnClickListener(new MainSetupMenuPopupClickListener(this, btnSetting));

			keyboardButton = (LinearLayout) findViewById(R.id.setupkeyboard);
			inputTypeButton = (LinearLayout) findViewById(R.id.changeinputtype);
			// Must come after the two findViewById calls, because updateSetupButtons uses both
			// button fields. It is never reached in the forwarding branch.
			updateSetupButtons();

			if (ContextCompat.checkSelfPermission(MainSetupActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
			{
				android.support.v4.app.a.a(MainSetupActivity.this, STORAGE_PERMISSIONS);
			}

			// Both context fields are set only in this branch. A set launchContext is what makes
			// stopObservingInputMethods unregister the observer.
			ownerContext = this;
			launchContext = this;
			keyboardButton.setOnClickListener(new SetupWizardClickListener(this));

			inputTypeButton.setOnClickListener(new InputMethodPickerClickListener(this));
		}
	}

	public final void updateSetupButtons()
	{
		// A finished step shows its "enable" drawable and its button is disabled so it can't be
		// clicked again. For example, a keyboard that is enabled but not the default gets a
		// disabled first button and an active second one.
		if (MainSetupActivity.this.isKeyboardEnabled())
		{
			keyboardButton.setBackgroundResource(R.drawable.setkeyboardenable);
			keyboardButton.setEnabled(false);
		}
		else
		{
			keyboardButton.setBackgroundResource(R.drawable.setkeyboard);
			keyboardButton.setEnabled(true);
		}
		if (isDefaultKeyboard())
		{
			inputTypeButton.setBackgroundResource(R.drawable.changeinputenable);
			inputTypeButton.setEnabled(false);
		}
		else
		{
			inputTypeButton.setBackgroundResource(R.drawable.changeinput);
			inputTypeButton.setEnabled(true);
		}
	}

	@Override
	protected void onDestroy()
	{
		stopObservingInputMethods(this);
		super.onDestroy();
	}

	// Shows the system's input method picker.
	final void showInputMethodPicker()
	{
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
	}

	private boolean isDefaultKeyboard()
	{
		// DEFAULT_INPUT_METHOD holds one flattened component name. Only its package is compared,
		// so any input method service from this package counts. An empty or null value gives
		// false.
		String defaultId = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
		String packageName = getPackageName();
		return !TextUtils.isEmpty(defaultId) && ComponentName.unflattenFromString(defaultId).getPackageName().equals(packageName);
	}
}
