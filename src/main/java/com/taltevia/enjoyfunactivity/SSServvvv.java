/*
 * The screen closes as soon as its window loses focus or the user presses back. A back press also
 * hides the soft keyboard and sends the whole task behind other apps. Both the back press and
 * onDestroy set currentInstance to null, so other classes see null once the screen is closing.
 */
package com.taltevia.enjoyfunactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.taltevia.myphotokeyboard.R;

/**
 * Input screen pinned to the top at full width, with the soft keyboard forced visible.
 * currentInstance points at the live instance, and is cleared when it closes.
 */
public class SSServvvv extends Activity {
	
	EditText inputField;
	public static Activity currentInstance = null;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_google_search_green);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		// The gravity and the width are written to the window's attributes object.
		WindowManager.LayoutParams wmlp = getWindow().getAttributes();		
		wmlp.gravity = Gravity.TOP;
		wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
		
		currentInstance = this;
		
		inputField = (EditText) findViewById(R.id.editText1);
				
		((Button) findViewById(R.id.DoneBtn)).setOnClickListener(new HideKeyboardClickListener(this));
	}

	@Override
	protected void onDestroy() {
		currentInstance = null;
		// Clears currentInstance here too, which covers the focus-loss path, since that path
		// finishes without going through onBackPressed.
		System.gc();
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		currentInstance = null;
		InputMethodManager mgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard using the input field's window token before finishing.
		mgr.hideSoftInputFromWindow(inputField.getWindowToken(), 0);		
		finish();
		// moveTaskToBack(true) moves the whole task to the background, not just this screen.
		moveTaskToBack(true);
	}
	
	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        Log.d("FINISH", "FOCUS = " + hasFocus);
        // Any loss of focus finishes the screen, for example when another window comes forward.
        if (!hasFocus) finish();
    }
	
	@SuppressLint("NewApi")
	@Override
	protected void onPause()
	{
		super.onPause();
	}
}
