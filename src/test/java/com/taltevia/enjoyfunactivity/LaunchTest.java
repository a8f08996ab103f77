/*
 * Starts the app's single launcher activity the way the platform resolves it, prints every visible
 * text on its window, and saves a rendered picture to target/start-screen.png. collectTexts walks
 * the view tree depth-first and feeds the check that the enable-step string is on screen. Native
 * graphics mode makes draw produce real pixels for the PNG.
 */
package com.taltevia.enjoyfunactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The README's start command: starts the launcher activity as Android does, prints its texts and draws it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    @Test
    @SuppressWarnings("unchecked")
    public void startsTheLauncherActivity() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app, so a size of one means exactly one
        // MAIN/LAUNCHER activity is declared.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        // The class is loaded by the name the package manager resolved; the cast is unchecked,
        // hence the suppression.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launchers.get(0).activityInfo.name);
        // Passing the MAIN intent gives the activity the same intent a home-screen launch would.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Started " + launcher.getName() + "; the screen shows:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertTrue(texts.contains(activity.getString(com.taltevia.myphotokeyboard.R.string.step_enable)));

        View screen = activity.getWindow().getDecorView();
        // setup has laid out the decor view, so its width and height are non-zero; createBitmap
        // throws on a zero size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream does not create the
        // target directory.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/start-screen.png");
    }

    static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden texts are
        // skipped; the children of a hidden group are still visited but fail the same check.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
