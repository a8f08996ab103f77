// Stand-in for the Android support library's fragment manager: hands on the platform's one.
package android.support.v4.app;

import android.app.FragmentManager;

public class y {
    final FragmentManager manager;

    public y(FragmentManager manager) {
        this.manager = manager;
    }
}
