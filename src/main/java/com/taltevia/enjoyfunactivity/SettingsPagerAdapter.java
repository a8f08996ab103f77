/*
 * Reports a page count fixed at construction and creates a new SettingsFragment for position 0.
 * Every other position returns null, so any count above 1 yields empty pages.
 */
package com.taltevia.enjoyfunactivity;

import android.support.v4.app.Fragment;

import com.taltevia.enjoyfunssetup.settings.SettingsFragment;

public final class SettingsPagerAdapter extends android.support.v4.app.aq {
    int pageCount;

    public SettingsPagerAdapter(android.support.v4.app.y manager, int pageCount) {
        super(manager);
        this.pageCount = pageCount;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final Fragment a(int position) {
        switch (position) {
            default:
                return null;
            case 0:
                return new SettingsFragment();
        }
    }
}
