/*
 * When a() is invoked, this finds the AdView with id adViewad in the Imasgghh layout, makes it
 * visible, and calls its a() with the object built by new e_2().a().
 */
package com.taltevia.enjoyfunactivity;

import android.view.View;

import com.taltevia.myphotokeyboard.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.e_2;

final class AdLoadedListener
        implements com.facebook.ads.c {
    final Imasgghh activity;

    AdLoadedListener(Imasgghh activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The cast expects the layout to contain an AdView with this id; if the view is missing,
        // the next line throws NullPointerException.
        AdView adView = (AdView) activity.findViewById(R.id.adViewad);
        adView.setVisibility(View.VISIBLE);
        adView.a(new e_2().a());
    }
}
