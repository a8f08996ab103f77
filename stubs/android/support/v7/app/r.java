// Stand-in for the Android support library's compat activity: a plain Activity.
package android.support.v7.app;

import android.app.Activity;

public class r extends Activity {
}
