/*
 * Hosts the keyboard theme editor: a live preview keyboard, horizontal lists of background
 * colours, font colours and fonts, and buttons that open colour pickers, the background grid and a
 * menu. onCreate gives every view a listener object built with this activity, loads a keyboard
 * into the preview view and then calls applyTheme. Much of the state is static (the preference
 * stores, the preview view, the context and the background bitmap), so applyTheme and other
 * classes reach whichever instance was created last. applyTheme works only after onCreate has set
 * defaultPrefs, appContext and previewKeyboard.
 */
package com.taltevia.enjoyfunactivity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.taltevia.colorpicker.ColorPickerDialog;
import com.taltevia.enjoyfunallviews.EnjoyFunKeyboard;
import com.taltevia.enjoyfunallviews.EnjoyFunviews.EnjoyFunThirdView;
import com.taltevia.enjoyfunmainlaunce.EnjoyFunApplicationLoder;
import com.taltevia.myphotokeyboard.R;
import com.taltevia.utils.views.BackgroundUtil;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class Imasgghh extends Activity
{
    ImageView changeBgButton, fontButton, colorButton;
    /**
     * Static so that applyTheme and other classes can repaint the preview. It points at the view
     * of the most recently created instance.
     */
    public static EnjoyFunThirdView previewKeyboard;
    public static int selectedFontPosition;
    /**
     * onCreate reads themePosition from positiontheme, with 10 as the default. applyTheme
     * overwrites themeColor on each call.
     */
    static int themePosition, themeColor;

    LinearLayout imageLayout, fontColorLayout, fontSelectLayout;
    HorizontalListView bgColorList, fontColorList, fontList;
    PopupWindow popupWindow;
    ArrayList<String> sampleTexts;
    static File backgroundFile;
    /**
     * Public static so other classes can read it. It is assigned again in every onCreate.
     */
    public static
    SharedPreferences appPrefs;
    static
    SharedPreferences defaultPrefs;
    static boolean useDefaultColor;
    SharedPreferences.Editor prefEditor, appPrefEditor;
    /**
     * Kept between calls. When back.jpg is missing, applyTheme reuses whatever bitmap was last
     * decoded, or null if none was.
     */
    static Bitmap backgroundBitmap;
    /**
     * The same array backs both the background list and the font colour list, so a given position
     * stands for the same colour in each. Each value goes straight to GradientDrawable.setColor.
     */
    final int[] colorPalette = { -16725933, -16540699, -720809, -769226, -16742021, -1, -14521120, -1092784, -1294214, -5552196,
            -12627531, -14575885, -10011977, -11922292, -6381922, -8825528, -2937041, -12756226, -14273992, -8825528,
            -16611119, -16742021, -16757440, -12232092, -14983648, -37120, -10011977, -8708190, -13154481, -10453621,
            -16728876, -12434878, -10354454, -2818048, -16752540, -14606047, -16728155 };
    static Context appContext;
    /**
     * Created in onCreate and shared with the preview view through its paletteTask field.
     */
    private AsyncTask<Bitmap, Void, android.support.v7.c.h> bitmapTask;
    private AdView admobView;
    private com.facebook.ads.g adView;

    /**
     * Holds 32 asset paths, some .ttf and some .otf. onCreate adds exactly 32 sample labels, so
     * the font list has one row per path.
     */
    public static String[] fontFiles = { "font/style1.ttf", "font/style2.ttf", "font/style3.ttf", "font/style4.ttf", "font/style5.ttf", "font/style6.ttf", "font/style7.ttf", "font/style8.ttf",
            "font/style9.ttf", "font/style10.ttf", "font/style11.ttf", "font/style12.ttf", "font/style13.otf", "font/style14.ttf", "font/style15.ttf", "font/style16.ttf", "font/style17.ttf", "font/style18.ttf",
            "font/style19.otf", "font/style20.ttf", "font/style21.ttf", "font/style22.ttf", "font/style23.ttf", "font/style24.ttf", "font/style25.ttf", "font/style26.otf", "font/style27.otf", "font/style28.ttf",
            "font/style29.ttf", "font/style30.ttf", "font/style31.ttf", "font/style32.ttf" };

    /**
     * The chosen colour is handled by BackgroundColorPickedListener; the picker starts on white.
     */
    public final void showBgPickerDialog()
    {
        ColorPickerDialog colorPicker = new ColorPickerDialog(this, Color.WHITE, new BackgroundColorPickedListener(this));
        colorPicker.show();
    }

    /**
     * Uses the same white starting colour as the background picker, but the chosen colour goes to
     * FontColorListener.
     */
    public final void showFontPickerDialog()
    {
        ColorPickerDialog colorPicker = new ColorPickerDialog(this, Color.WHITE, new FontColorListener(this));
        colorPicker.show();
    }

    /**
     * Reads the defaultColor flag and themecolor again on each call instead of caching them. When
     * the flag is true, the preview gets that plain colour, which is 0 if none was ever stored.
     * Otherwise the method decodes back.jpg from the app's Background folder on external storage
     * and uses it as the preview background.
     */
    static public void applyTheme()
    {
        useDefaultColor = defaultPrefs.getBoolean("defaultColor", false);
        themeColor = defaultPrefs.getInt("themecolor", 0);

        if (useDefaultColor)
        {
            previewKeyboard.setBackgroundColor(themeColor);
        }
        else
        {
            // The path is built from appContext's package name. The file name matches
            // backgroundFileName in SftSc.
            backgroundFile = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + appContext.getPackageName() + "/Background/" + "back.jpg");
            if (backgroundFile.exists())
            {
                backgroundBitmap = BitmapFactory.decodeFile(backgroundFile.toString());
            }

            previewKeyboard.setBackgroundDrawable(new BitmapDrawable(backgroundBitmap));
            BackgroundUtil.setBackground(previewKeyboard, new BitmapDrawable(backgroundBitmap));
        }
    }

    /**
     * The order matters: the preferences and the preview view must exist before applyTheme runs at
     * the end.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must come before setContentView, which would throw if the order
        // were reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activtiy_image);
        adView = new com.facebook.ads.g(getApplicationContext(), getResources().getString(R.string.facebook_banner_id), com.facebook.ads.f.c);
        // Add the ad view to your activity layout
        ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);

        // Set an ad listener to handle banner events.
        adView.setAdListener(new AdLoadedListener(this));

        // Initiate a request to load an ad.
        adView.a.b();
        // This is null when the layout has no adViewad view, which is why the lifecycle methods
        // check it first.
        admobView = (AdView) findViewById(R.id.adViewad);

        // Assigned here so that applyTheme, which reads these static preferences, can use them
        // later in this method.
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        prefEditor = defaultPrefs.edit();
        appContext = this;

        // Read through the application instance from the file named by RateUtil.prefsName. This
        // store is separate from the default preferences.
        appPrefs = EnjoyFunApplicationLoder.instance.getSharedPreferences(RateUtil.prefsName, Context.MODE_PRIVATE);
        appPrefEditor = appPrefs.edit();

        // view maping;
        themePosition = defaultPrefs.getInt("positiontheme", 10);
        fontButton = (ImageView) findViewById(R.id.buttonFont);
        colorButton = (ImageView) findViewById(R.id.buttonColor);
        changeBgButton = (ImageView) findViewById(R.id.buttonchangeBgColor);

        findViewById(R.id.selectbackground).setOnClickListener(new AlbumSelectClickListener(this));

        findViewById(R.id.as).setOnClickListener(new SftScClickListener(this));

        changeBgButton.setOnClickListener(new ShowBgPickerClickListener(this));
        fontButton.setOnClickListener(new FatuClickListener(this));
        colorButton.setOnClickListener(new ShowFontPickerClickListener(this));

        ((ImageView) findViewById(R.id.coloe)).setOnClickListener(new ColorPanelClickListener(this));

        // find layout
        imageLayout = (LinearLayout) findViewById(R.id.ImageLayout);
        fontColorLayout = (LinearLayout) findViewById(R.id.FontColorLayout);
        fontSelectLayout = (LinearLayout) findViewById(R.id.FontSelectLayout);

        // BG Color List
        bgColorList = (HorizontalListView) findViewById(R.id.BgColorList);
        // The background list and the font colour list each get their own adapter over the same
        // colorPalette.
        ColorSwatchAdapter bgColorAdapter = new ColorSwatchAdapter(getApplicationContext(), colorPalette);
        bgColorList.setAdapter(bgColorAdapter);
        // Each click listener is built with this activity so it can reach the activity's fields
        // and methods.
        bgColorList.setOnItemClickListener(new BgColorItemClickListener(this));

        // font Color List
        fontColorList = (HorizontalListView) findViewById(R.id.FontColorList);
        ColorSwatchAdapter fontColorAdapter = new ColorSwatchAdapter(getApplicationContext(), colorPalette);
        fontColorList.setAdapter(fontColorAdapter);
        fontColorList.setOnItemClickListener(new FontColorItemClickListener(this));

        // Font List
        fontList = (HorizontalListView) findViewById(R.id.FontList);

        // Holds 32 identical labels, one for each entry in fontFiles. Only the size of this list
        // sets how many rows the font list shows.
        sampleTexts = new ArrayList<String>();

        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");
        sampleTexts.add("Sample..");

        FontListAdapter fontAdapter = new FontListAdapter(this.getApplicationContext(), sampleTexts);
        fontList.setAdapter(fontAdapter);

        fontList.setOnItemClickListener(new FontItemClickListener(this));

        ((ImageView) findViewById(R.id.customecolof)).setOnClickListener(new ShowColorDialogListener(this));

        // The preview view must be looked up before the keyboard is loaded, because the view's
        // themed dimensions size the keyboard. The keyboard comes from the enabled add-on and is
        // attached only after it has loaded.
        previewKeyboard = (EnjoyFunThirdView) findViewById(R.id.demo_keyboard_view);
        EnjoyFunKeyboard keyboard = EnjoyFunApplicationLoder.getKeyboardFactory(getApplicationContext()).getEnabledAddOn().createKeyboard(1);
        keyboard.loadKeyboard(previewKeyboard.getThemedKeyboardDimens());
        previewKeyboard.setKeyboard(keyboard, null, null);

        // Runs after previewKeyboard, appContext and defaultPrefs are all set, since applyTheme
        // depends on each of them.
        applyTheme();

        ((ImageView) findViewById(R.id.gallery)).setOnClickListener(new OpenBackgroundSelectListener(this));

        bitmapTask = new PaletteTask(this);
        // The preview view and this activity hold the same task object.
        previewKeyboard.paletteTask = this.bitmapTask;

        ImageView btnSetting = (ImageView) findViewById(R.id.btnkeyboardSetting);
        btnSetting.setOnClickListener(new MenuPopupClickListener(this, btnSetting));

        ((ImageView) findViewById(R.id.back)).setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onPause()
    {
        // The banner is paused before super.onPause here, and resumed after super.onResume below.
        if (admobView != null)
        {
            admobView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (admobView != null)
        {
            admobView.resume();
        }
    }

    @Override
    public void onDestroy()
    {
        if (admobView != null)
        {
            admobView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // Pressing back closes the editor directly.
        finish();
    }
}
