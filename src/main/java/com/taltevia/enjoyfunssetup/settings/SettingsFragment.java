/*
 * Inflates the home menu and gives each entry its own click listener, every one built on the
 * hosting activity. The host must be a MainFragment, or the cast throws. The more icon also serves
 * as the anchor for its own popup.
 */
package com.taltevia.enjoyfunssetup.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taltevia.myphotokeyboard.R;

/**
 * The home menu's page: one entry per job of the app.
 */
public class SettingsFragment extends android.support.v4.app.Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View menu = inflater.inflate(R.layout.fragment_settings, container, false);
        // getActivity is non-null here, because onCreateView runs only while the fragment is
        // attached.
        MainFragment fragment = (MainFragment) getActivity();
        menu.findViewById(R.id.theme).setOnClickListener(new LaunchImasgghhClickListener(fragment));
        menu.findViewById(R.id.settings).setOnClickListener(new SettingsActivityClickListener(fragment));
        menu.findViewById(R.id.fonts).setOnClickListener(new LaunchFatuClickListener(fragment));
        menu.findViewById(R.id.demo).setOnClickListener(new DemoClickListener(fragment));
        menu.findViewById(R.id.enable).setOnClickListener(new EnableKeyboardClickListener(fragment));
        menu.findViewById(R.id.picker).setOnClickListener(new ShowPickerClickListener(fragment));
        menu.findViewById(R.id.ratenow).setOnClickListener(new RateNowClickListener(fragment));
        menu.findViewById(R.id.rateapp).setOnClickListener(new RateAppClickListener(fragment));
        ImageView more = (ImageView) menu.findViewById(R.id.more);
        // The icon is passed as well, so the popup can be placed under it.
        more.setOnClickListener(new MorePopupClickListener(fragment, more));
        return menu;
    }
}
