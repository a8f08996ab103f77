/*
 * Shows the images in the asset folder "set" as a grid for picking a keyboard background. onCreate
 * lists the folder, turns each name into a "set/" path stored in the static assetPaths, and gives
 * that list to BackgroundGridAdapter. Item clicks, the menu button and the back arrow are each
 * handled by a listener class built with this activity.
 */
package com.taltevia.enjoyfunactivity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.taltevia.myphotokeyboard.R;

import java.io.File;
import java.util.ArrayList;

public class SftSc extends Activity
{
    GridView gridView;
    /**
     * Static, so it survives from one instance to the next. If listing fails, the grid gets the
     * earlier list, or no adapter at all if there was none.
     */
    static
    ArrayList<String> assetPaths;
    BackgroundGridAdapter adapter;
    SharedPreferences.Editor prefEditor;
    PopupWindow popupWindow;
    /**
     * Holds "/back.jpg", the same file name that Imasgghh.applyTheme loads from the Background
     * folder.
     */
    String backgroundFileName = "/" + "back.jpg";
    static
    String[] assetNames;
    AssetManager assets;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_selectbackground);

        prefEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        assets = getResources().getAssets();

        gridView = (GridView) findViewById(R.id.grid);

        try
        {
            // For example, a file "a.jpg" in assets/set becomes the path "set/a.jpg". A failed
            // listing is swallowed by the empty catch below.
            assetNames = assets.list("set");
            assetPaths = new ArrayList<String>();

            for (String path : assetNames)
            {
                assetPaths.add("set" + File.separator + path);
            }
        }
        catch (Exception exception)
        {
        }

        try
        {
            // assetPaths is null only if no listing has ever succeeded. The grid then stays empty,
            // but the click listeners are still attached.
            if (assetPaths != null)
            {
                adapter = new BackgroundGridAdapter(this, getApplicationContext(), assetPaths);
                gridView.setAdapter(adapter);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }

        gridView.setOnItemClickListener(new BackgroundItemClickListener(this));
        ImageView btnSetting = (ImageView) findViewById(R.id.btnkeyboardSetting);
        btnSetting.setOnClickListener(new BackgroundMenuPopupClickListener(this, btnSetting));
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new CloseBackgroundClickListener(this));
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }
}
