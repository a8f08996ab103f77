package com.taltevia.enjoyfunactivity;

import android.view.View;

import com.taltevia.myphotokeyboard.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.e_2;

final class SettingsAdListener
        implements com.facebook.ads.c {
    final SettinActivity activity;

    SettingsAdListener(SettinActivity paramSettinActivity) {
        activity = paramSettinActivity;
    }

    @Override
    public final void a() {
        // The ad view stays hidden until this callback reveals it and loads into it.
        AdView localAdView = (AdView) activity.findViewById(R.id.adViewad);
        localAdView.setVisibility(View.VISIBLE);
        localAdView.a(new e_2().a());
    }
}
