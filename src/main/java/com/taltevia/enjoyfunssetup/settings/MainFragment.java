package com.taltevia.enjoyfunssetup.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.taltevia.enjoyfunactivity.SettingsPagerAdapter;
import com.taltevia.enjoyfunssetup.settings.setup.InputMethodUtil;
import com.taltevia.myphotokeyboard.R;

/**
 * Home menu, opened once setup is done. Its page, SettingsFragment, holds the menu; the enable and
 * picker entries wait for a secure-settings change (446) for at most 45 s (447).
 */
public class MainFragment extends Activity
{
    Intent pendingIntent;
    final ContentObserver settingsObserver = new InputMethodObserver(this);
    Handler handler = new SettingsHandler(this);
    /** Both are this activity after onCreate: activity shows toasts, hostActivity relaunches. */
    Context activity, hostActivity;
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fragment);
        activity = this;
        hostActivity = this;
        if (savedInstanceState == null)
        {
            SettingsPagerAdapter pages = new SettingsPagerAdapter(new android.support.v4.app.y(getFragmentManager()), 1);
            for (int page = 0; page < pages.getCount(); page++)
            {
                pages.instantiateItem((ViewGroup) findViewById(R.id.pager), page);
            }
        }
    }

    /** The wait is over: no timeout is pending and the observer is unregistered. */
    void clearPending()
    {
        handler.removeMessages(447);
        getContentResolver().unregisterContentObserver(settingsObserver);
    }

    static void cancelWait(MainFragment fragment)
    {
        fragment.clearPending();
    }

    static boolean isKeyboardEnabled(Context context)
    {
        return InputMethodUtil.isKeyboardEnabled(context);
    }
}
