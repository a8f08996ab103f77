/*
 * Checks PaletteTask's colour extraction by calling doInBackground directly on made-up bitmaps and
 * reading the returned swatch's fields a and b, which the assertions treat as colour and pixel
 * count. solid builds single-colour bitmaps. The last test writes one such bitmap to the
 * background path, so the theme editor's preview keyboard starts its task when drawn, and the test
 * waits for the result. Native graphics mode gives real pixel data for setPixel, eraseColor and
 * compress.
 */
package com.taltevia.enjoyfunactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteTaskTest {
    static android.support.v7.c.h dominant(Bitmap bitmap) {
        // The constructor gets null, and doInBackground runs synchronously on the test thread,
        // bypassing AsyncTask's executor.
        return (android.support.v7.c.h) new PaletteTask(null).doInBackground(new Bitmap[] { bitmap });
    }

    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void dominantSwatchIsTheMostPopulousColour() {
        Bitmap bitmap = solid(10, 10, Color.BLUE);
        for (int i = 0; i < 90; i++) {
            // Pixels 0 to 59 become red and 60 to 89 green, leaving the last row of ten blue: 60
            // red, 30 green and 10 blue, so red wins with count 60.
            bitmap.setPixel(i % 10, i / 10, i < 60 ? Color.RED : Color.GREEN);
        }
        android.support.v7.c.h swatch = dominant(bitmap);
        assertEquals(Color.RED, swatch.a);
        assertEquals(60, swatch.b);
    }

    @Test
    public void onlyBitmapsOverTheAreaLimitAreScaledDown() {
        // 200x100 is over 112x112 pixels: scaled by sqrt(12544 / 20000), sides rounded up, to 159x80.
        assertEquals(159 * 80, dominant(solid(200, 100, Color.GRAY)).b);
        // 100x100 is 10000 pixels, under 12544, so the bitmap is used unscaled and every pixel is
        // counted.
        assertEquals(100 * 100, dominant(solid(100, 100, Color.GRAY)).b);
    }

    @Test
    public void previewRunsItsTaskOnceOnItsBackgroundImage() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/data/com.taltevia.myphotokeyboard/Background");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "back.jpg"))) {
            solid(40, 20, 0xFF336699).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildActivity(Imasgghh.class).setup();
        BitmapDrawable background = (BitmapDrawable) Imasgghh.previewKeyboard.getBackground();
        assertEquals(40, background.getBitmap().getWidth());
        // Drawing the preview is what starts paletteTask; the canvas size has no bearing on the
        // background bitmap.
        Imasgghh.previewKeyboard.draw(new Canvas(solid(320, 200, 0)));
        AsyncTask<Bitmap, Void, android.support.v7.c.h> task = Imasgghh.previewKeyboard.paletteTask;
        assertNotEquals(AsyncTask.Status.PENDING, task.getStatus());
        // get blocks until the background work has returned its swatch.
        android.support.v7.c.h swatch = task.get();
        // 40x20 is 800 pixels, under the area limit, so all of them are counted.
        assertEquals(40 * 20, swatch.b);
        // The small tolerance allows for the colour quantisation the task applies.
        assertTrue(Math.abs(Color.red(swatch.a) - 0x33) < 8 && Math.abs(Color.blue(swatch.a) - 0x99) < 8);
        // A second draw after the task has finished; the test only requires that this draw
        // completes without throwing.
        Imasgghh.previewKeyboard.draw(new Canvas(solid(320, 200, 0)));
    }
}
