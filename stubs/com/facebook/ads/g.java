// Stand-in for the Facebook Audience Network banner view: a plain View. There is no ad network
// here, so a load reports straight to the listener's a(), the callback that falls back to AdMob.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class g extends View {
    public final g a = this;
    private c listener;

    public g(Context context, String placementId, f size) {
        super(context);
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    public void b() {
        if (listener != null) {
            listener.a();
        }
    }
}
