// Stand-in for the Android support library's palette target: saturation g and lightness h as
// {minimum, ideal, maximum}, weights i for saturation, lightness and population, and whether a
// chosen swatch is kept from later targets (j).
package android.support.v7.c;

public final class i {
    static final i VIBRANT = new i(new float[] { 0.35f, 1f, 1f }, new float[] { 0.3f, 0.5f, 0.7f });
    static final i MUTED = new i(new float[] { 0f, 0.3f, 0.4f }, new float[] { 0.3f, 0.5f, 0.7f });

    public final float[] g;
    public final float[] h;
    public final float[] i = { 0.3f, 0.5f, 0.2f };
    public boolean j = true;

    public i(float[] saturation, float[] lightness) {
        g = saturation;
        h = lightness;
    }
}
