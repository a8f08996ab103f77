/*
 * Shows the keyboard settings screen: two colour previews taken from RateUtil's static colours,
 * and five checkboxes whose states are loaded from the default shared preferences. Each control
 * gets its own listener class built with this activity. The fields hold both preference stores,
 * their editors, the mutated preview drawables and the loaded values. They have package access, so
 * those listener classes can reach them.
 */
package com.taltevia.enjoyfunactivity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.taltevia.enjoyfunmainlaunce.EnjoyFunApplicationLoder;
import com.taltevia.myphotokeyboard.R;

public class SettinActivity extends Activity
{

    /**
     * defaultPrefs holds the checkbox keys. appPrefs is the store named by RateUtil.prefsName.
     */
    SharedPreferences defaultPrefs, appPrefs;
    SharedPreferences.Editor defaultPrefEditor, appPrefEditor;
    View textColorView, previewColorView;
    int textColor, previewColor, vibrateDuration;
    GradientDrawable textColorDrawable, previewColorDrawable;
    boolean candidatesOn, soundOn, autoCaps, popupDisable;
    PopupWindow popupWindow;
    private com.facebook.ads.g adView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must run before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_setting);
        adView = new com.facebook.ads.g(this, getResources().getString(R.string.facebook_banner_id), com.facebook.ads.f.c);
        // Add the ad view to your activity layout
        ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);

        // Set an ad listener to handle banner events.
        adView.setAdListener(new SettingsAdListener(this));

        // Initiate a request to load an ad.
        adView.a.b();
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        defaultPrefEditor = defaultPrefs.edit();

        appPrefs = EnjoyFunApplicationLoder.instance.getSharedPreferences(RateUtil.prefsName, Context.MODE_PRIVATE);
        appPrefEditor = appPrefs.edit();
        textColorView = findViewById(R.id.textColorview);
        previewColorView = findViewById(R.id.previewColorview);
        textColorView.setBackgroundResource(R.drawable.roundrect);
        // Each view gets roundrect and then its own mutated copy of it, so the two tints stay
        // independent of each other and of any other view using that drawable.
        textColorDrawable = (GradientDrawable) textColorView.getBackground().mutate();
        // The colour is whatever RateUtil's static field holds at the moment this line runs.
        textColorDrawable.setColor(RateUtil.fontColor);
        previewColorView.setBackgroundResource(R.drawable.roundrect);
        previewColorDrawable = (GradientDrawable) previewColorView.getBackground().mutate();
        previewColorDrawable.setColor(RateUtil.previewColor);

        ((ImageButton) findViewById(R.id.textColorBtn)).setOnClickListener(new OpenFontColorClickListener(this));
        ((ImageButton) findViewById(R.id.ChngePreviewColorBtn)).setOnClickListener(new OpenPreviewColorClickListener(this));

        RateUtil.init(this.getApplicationContext());
        CheckBox showCandidatesCheck = (CheckBox) findViewById(R.id.checkBox5);
        // candidates_on and auto_caps both default to true, so the boxes show as checked when the
        // keys have never been stored.
        candidatesOn = defaultPrefs.getBoolean("candidates_on", true);
        showCandidatesCheck.setChecked(candidatesOn);
        showCandidatesCheck.setOnClickListener(new CandidatesToggleClickListener(this));

        CheckBox autoCapsCheck = (CheckBox) findViewById(R.id.checkBox1);
        autoCaps = defaultPrefs.getBoolean("auto_caps", true);
        autoCapsCheck.setChecked(autoCaps);
        autoCapsCheck.setOnClickListener(new AutoCapsToggleClickListener(this));

        CheckBox vibrateDurationCheck = (CheckBox) findViewById(R.id.checkBox3);
        // The duration is stored as a string and parsed, so the stored value must be an integer
        // string. The checkbox only shows whether it is above zero: for example, "0" leaves it
        // unchecked and "20" checks it.
        vibrateDuration = Integer.parseInt(defaultPrefs.getString(getString(R.string.settings_key_vibrate_on_key_press_duration), getString(R.string.settings_default_vibrate_on_key_press_duration)));

        if (vibrateDuration > 0)
        {
            vibrateDurationCheck.setChecked(true);
        }
        else
        {
            vibrateDurationCheck.setChecked(false);
        }
        vibrateDurationCheck.setOnClickListener(new VibrateToggleClickListener(this));

        CheckBox popupDisableCheck = (CheckBox) findViewById(R.id.checkBox2);
        // pop_disable also defaults to true, so this box starts out checked.
        popupDisable = defaultPrefs.getBoolean("pop_disable", true);
        popupDisableCheck.setChecked(popupDisable);
        popupDisableCheck.setOnClickListener(new PopupToggleClickListener(this));

        CheckBox soundCheck = (CheckBox) findViewById(R.id.checkBox4);
        // The sound key comes from a string resource and defaults to false, unlike the other
        // checkboxes.
        soundOn = defaultPrefs.getBoolean(getString(R.string.settings_key_sound_on), false);
        soundCheck.setChecked(soundOn);
        soundCheck.setOnClickListener(new SoundToggleClickListener(this));
        ImageView btnSetting = (ImageView) findViewById(R.id.btnkeyboardSetting);
        btnSetting.setOnClickListener(new SettingsMenuPopupClickListener(this, btnSetting));
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new CloseSettingsClickListener(this));
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

}
