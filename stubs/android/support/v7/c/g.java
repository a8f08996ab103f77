// Stand-in for the Android support library's palette filter: a() tells whether a colour may
// become a swatch.
package android.support.v7.c;

public interface g {
    boolean a(int rgb, float[] hsl);
}
