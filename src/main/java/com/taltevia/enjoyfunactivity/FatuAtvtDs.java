package com.taltevia.enjoyfunactivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Font screen: one sample row per font; a tap makes it the keyboard's font, the same saved choice
 * as the theme editor's font list, and closes.
 */
public class FatuAtvtDs extends Activity implements AdapterView.OnItemClickListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ArrayList<String> sampleTexts = new ArrayList<String>();
        for (String font : Imasgghh.fontFiles)
        {
            sampleTexts.add("Sample..");
        }
        ListView fontList = new ListView(this);
        fontList.setAdapter(new FontListAdapter(getApplicationContext(), sampleTexts));
        fontList.setOnItemClickListener(this);
        setContentView(fontList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        getSharedPreferences(RateUtil.prefsName, Context.MODE_PRIVATE).edit().putInt("fontStyle", position).commit();
        // The theme editor, when open, redraws its preview with the new font.
        if (Imasgghh.previewKeyboard != null)
        {
            Imasgghh.previewKeyboard.refresh();
        }
        finish();
    }
}
