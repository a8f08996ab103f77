// Stand-in for the Android support library's palette swatch: colour a, population b, a() its HSL.
package android.support.v7.c;

import android.graphics.Color;

public final class h {
    public final int a;
    public final int b;

    public h(int rgb, int population) {
        a = rgb;
        b = population;
    }

    /** Hue in degrees, saturation and lightness from 0 to 1. */
    public float[] a() {
        float r = Color.red(a) / 255f, g = Color.green(a) / 255f, b = Color.blue(a) / 255f;
        float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        float lightness = (max + min) / 2f, delta = max - min;
        if (delta == 0f) {
            return new float[] { 0f, 0f, lightness };
        }
        float hue = max == r ? ((g - b) / delta) % 6f : max == g ? (b - r) / delta + 2f : (r - g) / delta + 4f;
        hue = (hue * 60f + 360f) % 360f;
        return new float[] { hue, delta / (1f - Math.abs(2f * lightness - 1f)), lightness };
    }
}
