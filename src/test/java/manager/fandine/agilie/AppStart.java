/*
 * Robolectric test that builds LoginActivity while a live StandInServer is running. It renders the
 * window's decor view into an ARGB_8888 bitmap with native graphics and writes it as a PNG under
 * the working directory's target folder. ServerRule has already started the server and logged in
 * before the test body runs.
 */
package manager.fandine.agilie;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import manager.fandine.agilie.activity.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** README's start: the app's launcher against the stand-in server, its screen saved as target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void start() throws Exception {
        View screen = Robolectric.buildActivity(LoginActivity.class).setup().get().getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and draw paints the whole view
        // hierarchy into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("user.dir"), "target/start.png");
        // Creates target when it is missing, since the output stream cannot create parent folders.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png);
    }
}
