/*
 * Extracts colors off the main thread. It builds a helper from the first bitmap, optionally
 * downsamples the bitmap and rescales the helper's region, and derives swatches. It then gives
 * each target, in list order, its best-scoring swatch and returns the swatch with the largest b
 * count. Targets with j set claim their pick so that later targets skip it.
 */
package com.taltevia.enjoyfunactivity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.support.v7.c.a_2;

import java.util.Collections;
import java.util.List;

final class PaletteTask extends AsyncTask {
    final Imasgghh activity;

    PaletteTask(Imasgghh activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] bitmaps) {
        // The params array must be a Bitmap[] with the source at index 0; any other array type
        // fails the cast.
        android.support.v7.c.f builder = android.support.v7.c.d.a(((Bitmap[]) bitmaps)[0]);
        List<android.support.v7.c.h> swatches;
        // Without a bitmap in the builder, the prepared list builder.a is used as is and no
        // scaling runs.
        if (builder.b != null) {
            Bitmap bitmap = builder.b;
            // Scale the bitmap down when it exceeds the configured area or dimension
            double scale = -1.0;
            // A positive builder.e caps the pixel count and takes precedence over builder.f. For
            // example, e = 20000 with a 400 x 200 bitmap gives area 80000 and scale sqrt(0.25) =
            // 0.5.
            if (builder.e > 0) {
                int area = bitmap.getWidth() * bitmap.getHeight();
                if (area > builder.e) {
                    scale = Math.sqrt((double) builder.e / area);
                }
            } else if (builder.f > 0) {
                // builder.f caps the longer side: with f = 100 and a 400 x 200 bitmap, the scale
                // is 100 / 400 = 0.25.
                int maxDimension = Math.max(bitmap.getWidth(), bitmap.getHeight());
                if (maxDimension > builder.f) {
                    scale = (double) builder.f / maxDimension;
                }
            }
            // Scale stays -1 when neither cap is exceeded, and only a positive scale resizes.
            // Sizes round up, so 0.5 turns 400 x 200 into 200 x 100.
            if (!(scale <= 0.0)) {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
                        (int) Math.ceil(scale * bitmap.getHeight()), false);
            }
            Rect region = builder.h;
            // The region is edited in place, and only when a scaled copy exists. Edges round
            // outward and are clamped to the new size, so with ratio 0.5, left 11 becomes 5 and
            // right 101 becomes 51.
            if (bitmap != builder.b && region != null) {
                double ratio = (double) bitmap.getWidth() / builder.b.getWidth();
                region.left = (int) Math.floor(region.left * ratio);
                region.top = (int) Math.floor(region.top * ratio);
                region.right = Math.min((int) Math.ceil(region.right * ratio), bitmap.getWidth());
                region.bottom = Math.min((int) Math.ceil(ratio * region.bottom), bitmap.getHeight());
            }
            // An empty builder.g list is passed as null rather than as an empty array.
            a_2 quantizer = new a_2(builder.a(bitmap), builder.d_3,
                    builder.g.isEmpty() ? null : builder.g.toArray(new android.support.v7.c.g[builder.g.size()]));
            // Only the scaled copy is recycled; the caller's bitmap in builder.b stays usable.
            if (bitmap != builder.b) {
                bitmap.recycle();
            }
            swatches = quantizer.c;
        } else {
            swatches = builder.a;
        }
        android.support.v7.c.d palette = new android.support.v7.c.d(swatches, builder.c);
        int targetCount = palette.b.size();
        for (int t = 0; t < targetCount; t++) {
            android.support.v7.c.i target = palette.b.get(t);
            // Normalize the target's positive weights
            float weightSum = 0.0F;
            for (int w = 0; w < target.i.length; w++) {
                float weight = target.i[w];
                if (weight > 0.0F) {
                    weightSum += weight;
                }
            }
            if (weightSum != 0.0F) {
                for (int w = 0; w < target.i.length; w++) {
                    if (target.i[w] > 0.0F) {
                        target.i[w] /= weightSum;
                    }
                }
            }
            // Pick the best scoring unused swatch for this target
            float bestScore = 0.0F;
            android.support.v7.c.h best = null;
            int swatchCount = palette.a.size();
            int s = 0;
            while (s < swatchCount) {
                android.support.v7.c.h swatch = palette.a.get(s);
                float[] hsl = swatch.a();
                float score;
                // A swatch qualifies when hsl[1] lies within target.g[0]..g[2] and hsl[2] lies
                // within target.h[0]..h[2], and palette.d has not marked its a key as used.
                if (hsl[1] >= target.g[0] && hsl[1] <= target.g[2] && hsl[2] >= target.h[0] && hsl[2] <= target.h[2]
                        && !palette.d.get(swatch.a)) {
                    float saturationScore = 0.0F;
                    float lightnessScore = 0.0F;
                    // When palette.e is null, the divisor is 1, so the raw b count enters the
                    // score.
                    int maxPopulation = palette.e != null ? palette.e.b : 1;
                    if (target.i[0] > 0.0F) {
                        saturationScore = target.i[0] * (1.0F - Math.abs(hsl[1] - target.g[1]));
                    }
                    if (target.i[1] > 0.0F) {
                        lightnessScore = target.i[1] * (1.0F - Math.abs(hsl[2] - target.h[1]));
                    }
                    float populationScore;
                    if (target.i[2] > 0.0F) {
                        populationScore = (float) swatch.b / maxPopulation * target.i[2];
                    } else {
                        populationScore = 0.0F;
                    }
                    // Example with weights 0.25, 0.5, 0.25: hsl[1] 0.8 against g[1] 1.0 scores
                    // 0.2, hsl[2] 0.5 against h[1] 0.5 scores 0.5, and b of 50 out of a maximum of
                    // 100 scores 0.125, for a total of 0.825.
                    score = populationScore + (saturationScore + lightnessScore);
                    // The first qualifying swatch is always taken. Later swatches replace it only
                    // with a strictly higher score, so ties keep the earlier one.
                    if (best != null && !(score > bestScore)) {
                        swatch = best;
                        score = bestScore;
                    }
                } else {
                    // A non-qualifying swatch carries the current best and its score forward
                    // unchanged.
                    swatch = best;
                    score = bestScore;
                }
                s++;
                bestScore = score;
                best = swatch;
            }
            if (best != null && target.j) {
                palette.d.append(best.a, true);
            }
            // A target with no qualifying swatch is still stored, mapped to null.
            palette.c.put(target, best);
        }
        // Used marks only apply within this pass over the targets.
        palette.d.clear();
        // Return the swatch with the largest population
        android.support.v7.c.h dominant = null;
        for (android.support.v7.c.h swatch : Collections.unmodifiableList(palette.a)) {
            // Ties keep the first swatch, and an empty list returns null.
            if (dominant == null || swatch.b > dominant.b) {
                dominant = swatch;
            }
        }
        return dominant;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Only the superclass call runs; the result is not applied to the activity here.
        if (isCancelled())
            return;
    }
}
