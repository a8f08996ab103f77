// Stand-in for the Android support library's activity helper: asks the platform for permissions.
package android.support.v4.app;

import android.app.Activity;

public final class a {
    public static void a(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 0);
    }
}
