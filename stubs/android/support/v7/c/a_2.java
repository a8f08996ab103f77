// Stand-in for the Android support library's palette quantizer: pixels are counted at 5 bits a
// channel, filtered, then split by median cut into at most maxColors boxes; each box becomes a
// swatch of its population-weighted mean colour and its pixel count (field c).
package android.support.v7.c;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class a_2 {
    public final List<h> c = new ArrayList<>();
    private final int[] counts = new int[1 << 15];

    public a_2(int[] pixels, int maxColors, g[] filters) {
        for (int pixel : pixels) {
            counts[(Color.red(pixel) >> 3) << 10 | (Color.green(pixel) >> 3) << 5 | Color.blue(pixel) >> 3]++;
        }
        List<Integer> colours = new ArrayList<>();
        for (int colour = 0; colour < counts.length; colour++) {
            if (counts[colour] > 0 && allowed(colour, filters)) {
                colours.add(colour);
            }
        }
        List<List<Integer>> boxes = new ArrayList<>();
        if (!colours.isEmpty()) {
            boxes.add(colours);
        }
        // Each round splits the box with the widest single-channel range, unlike the library's
        // quantizer, which splits the box of greatest volume first, so the same image and
        // maxColors can give other boxes and swatches.
        while (boxes.size() < maxColors) {
            List<Integer> widest = null;
            int widestRange = 0, widestChannel = 0;
            for (List<Integer> box : boxes) {
                for (int channel = 0; channel < 3; channel++) {
                    int min = 31, max = 0;
                    for (int colour : box) {
                        min = Math.min(min, channel(colour, channel));
                        max = Math.max(max, channel(colour, channel));
                    }
                    if (max - min > widestRange) {
                        widest = box;
                        widestRange = max - min;
                        widestChannel = channel;
                    }
                }
            }
            if (widest == null) {
                break;
            }
            final int channel = widestChannel;
            widest.sort(Comparator.comparingInt(colour -> channel(colour, channel)));
            int total = 0, half = 0, cut = 0;
            for (int colour : widest) {
                total += counts[colour];
            }
            while (cut < widest.size() - 2 && (half += counts[widest.get(cut)]) * 2 < total) {
                cut++;
            }
            boxes.remove(widest);
            boxes.add(new ArrayList<>(widest.subList(0, cut + 1)));
            boxes.add(new ArrayList<>(widest.subList(cut + 1, widest.size())));
        }
        for (List<Integer> box : boxes) {
            long r = 0, g = 0, b = 0;
            int population = 0;
            for (int colour : box) {
                int count = counts[colour];
                r += (long) channel(colour, 0) * count;
                g += (long) channel(colour, 1) * count;
                b += (long) channel(colour, 2) * count;
                population += count;
            }
            c.add(new h(Color.rgb(expand(r / population), expand(g / population), expand(b / population)), population));
        }
    }

    private static boolean allowed(int colour, g[] filters) {
        if (filters == null) {
            return true;
        }
        h swatch = new h(Color.rgb(expand(channel(colour, 0)), expand(channel(colour, 1)), expand(channel(colour, 2))), 1);
        for (g filter : filters) {
            if (!filter.a(swatch.a, swatch.a())) {
                return false;
            }
        }
        return true;
    }

    private static int channel(int colour, int channel) {
        return colour >> (10 - 5 * channel) & 31;
    }

    private static int expand(long fiveBits) {
        return (int) (fiveBits << 3 | fiveBits >> 2);
    }
}
