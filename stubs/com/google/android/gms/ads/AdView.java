// Stand-in for the AdMob banner view: a plain View that takes a request and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e_2 request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
