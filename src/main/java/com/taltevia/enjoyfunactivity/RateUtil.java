package com.taltevia.enjoyfunactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;

/**
 * Keeps the saved font and key-preview colours, and opens this app's and its publisher's pages in
 * the store app.
 */
public final class RateUtil
{
    public static String prefsName = "photo_keyboard";
    public static int fontColor = Color.BLACK, previewColor = Color.WHITE;

    /**
     * Loads the colours that the theme editor and the settings screen saved, black text and white
     * key preview when none are.
     */
    public static void init(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        fontColor = prefs.getInt("fontColor", Color.BLACK);
        previewColor = prefs.getInt("fontPriviewColor", Color.WHITE);
    }

    public static void rateApp(Context context)
    {
        openStore(context, "details?id=" + context.getPackageName());
    }

    public static void moreApps(Context context)
    {
        openStore(context, "search?q=pub:Taltevia");
    }

    // NEW_TASK lets the application context, which every caller passes, start the store.
    private static void openStore(Context context, String page)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
