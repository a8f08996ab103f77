// Stand-in for the Android support library's palette (android.support.v7.graphics.Palette):
// a() gives the builder; the fields hold the swatches, targets, each target's selected swatch,
// the colours already used by an exclusive target, and the dominant (most populous) swatch.
package android.support.v7.c;

import android.graphics.Bitmap;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class d {
    public final List<h> a;
    public final List<i> b;
    public final Map<i, h> c = new HashMap<>();
    public final SparseBooleanArray d = new SparseBooleanArray();
    public final h e;

    public d(List<h> swatches, List<i> targets) {
        a = swatches;
        b = targets;
        h dominant = null;
        for (h swatch : swatches) {
            if (dominant == null || swatch.b > dominant.b) {
                dominant = swatch;
            }
        }
        e = dominant;
    }

    public static f a(Bitmap bitmap) {
        return new f(bitmap);
    }
}
