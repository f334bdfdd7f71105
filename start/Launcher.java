/*
 * Starts the app as a launcher would, inside Robolectric, and saves a picture of the first screen.
 * The steps run in a fixed order. NewsServer is started and its base url is put in the system
 * property named by AppConfig.LOCAL_URL_PROPERTY before the launch activity is built. The main
 * looper is idled, and the decor view is drawn into a bitmap that is saved as target/screen.png.
 * The server is stopped last.
 */
import static org.robolectric.Shadows.shadowOf;

import Freelance.News.Reporter.manager.client.AppConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as Android does it: Robolectric makes the app named in the manifest, the server from
 * stubs/ runs, the manifest's launcher activity starts, and the screen it shows is written to a PNG
 * whose path is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        NewsServer server = new NewsServer();
        // start binds a free loopback port, so the url differs from run to run and must be read
        // from its return value.
        System.setProperty(AppConfig.LOCAL_URL_PROPERTY, server.start());
        Context app = RuntimeEnvironment.getApplication();
        // The activity class is taken from the manifest's launch intent, so whichever activity the
        // manifest marks as launcher is the one started.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idling runs everything queued on the main thread, so the drawing shows the screen after
        // that work.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A decor view filling the 360 by 640 dp
        // xhdpi screen, at two pixels per dp, gives 720 by 1280 pixels. Native graphics mode makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so it ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen shown: " + png);
        server.stop();
    }
}
