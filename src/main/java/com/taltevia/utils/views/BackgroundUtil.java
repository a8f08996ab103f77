/*
 * setBackground forwards to View.setBackground. saveBackground creates a Background folder under
 * the app's data path on external storage and copies a stream into a named file there.
 */
package com.taltevia.utils.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BackgroundUtil
{
    public static void setBackground(View view, Drawable drawable)
    {
        view.setBackground(drawable);
    }

    /**
     * Writes the image to the keyboard's background folder, where Imasgghh.applyTheme reads it.
     */
    public static void saveBackground(Context context, InputStream image, String fileName) throws IOException
    {
        File folder = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/Background");
        // The result of mkdirs is ignored; if the folder cannot be made, opening the file below
        // throws FileNotFoundException.
        folder.mkdirs();
        // A file of the same name is overwritten, and the output is closed even when a write
        // throws.
        try (OutputStream out = new FileOutputStream(new File(folder, fileName)))
        {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1; the input stream is left open for the
            // caller to close.
            for (int read; (read = image.read(buffer)) > 0; )
            {
                out.write(buffer, 0, read);
            }
        }
    }
}
