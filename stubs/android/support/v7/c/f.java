// Stand-in for the Android support library's palette builder: the bitmap, its targets, the
// colour count, the resize limits (area e, else longest side f), the filters and an optional
// region; a(Bitmap) reads the pixels of that region, or of the whole bitmap.
package android.support.v7.c;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class f {
    public final List<h> a;
    public final Bitmap b;
    public final List<i> c = new ArrayList<>(Arrays.asList(i.VIBRANT, i.MUTED));
    public int d_3 = 16;
    public int e = 112 * 112;
    public int f = -1;
    public final List<g> g = new ArrayList<>();
    public Rect h;

    public f(Bitmap bitmap) {
        a = null;
        b = bitmap;
    }

    public int[] a(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int[] pixels = new int[width * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, bitmap.getHeight());
        if (h == null) {
            return pixels;
        }
        int[] region = new int[h.width() * h.height()];
        for (int row = 0; row < h.height(); row++) {
            System.arraycopy(pixels, (h.top + row) * width + h.left, region, row * h.width(), h.width());
        }
        return region;
    }
}
