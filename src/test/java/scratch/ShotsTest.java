package scratch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotsTest {
    static void shot(Activity a, String name) throws Exception {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        View screen = a.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
    @Test
    public void shots() throws Exception {
        shot(Robolectric.buildActivity(com.taltevia.enjoyfunactivity.Imasgghh.class).setup().get(), "imasgghh");
        shot(Robolectric.buildActivity(com.taltevia.enjoyfunactivity.SettinActivity.class).setup().get(), "settin");
        shot(Robolectric.buildActivity(com.taltevia.enjoyfunactivity.SftSc.class).setup().get(), "sftsc");
        shot(Robolectric.buildActivity(com.taltevia.enjoyfunactivity.FatuAtvtDs.class).setup().get(), "fatu");
        shot(Robolectric.buildActivity(com.taltevia.enjoyfunssetup.settings.MainFragment.class).setup().get(), "mainfragment");
        shot(Robolectric.buildActivity(com.taltevia.enjoyfunssetup.settings.setup.StartingActivity.class).setup().get(), "starting");
        shot(Robolectric.buildActivity(com.taltevia.enjoyfunactivity.SSServvvv.class).setup().get(), "ssservvvv");
    }
}
