package com.taltevia.enjoyfunmainlaunce;

import android.app.Application;
import android.content.Context;

import com.taltevia.enjoyfunactivity.RateUtil;
import com.taltevia.enjoyfunallviews.KeyboardFactory;

/**
 * The application: keeps itself in instance, loads the saved colours at start, and gives the
 * keyboard factory.
 */
public class EnjoyFunApplicationLoder extends Application
{
    public static EnjoyFunApplicationLoder instance;
    private static KeyboardFactory keyboardFactory;

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
        RateUtil.init(this);
    }

    public static KeyboardFactory getKeyboardFactory(Context context)
    {
        if (keyboardFactory == null)
        {
            keyboardFactory = new KeyboardFactory();
        }
        return keyboardFactory;
    }
}
