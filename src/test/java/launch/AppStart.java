package launch;

import android.app.Activity;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start in its host (README start command): the server stand-in, the media store, then
 * the launcher activity; prints the screen's visible texts and writes its PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * The class's NATIVE graphics mode makes writePng draw the real pixels of the screen.
     */
    @Test
    public void start() throws Exception {
        // The order matters: the server and the media store must exist before the launcher
        // activity starts.
        AppHost.startServer();
        AppHost.setupMediaStore();
        Activity activity = AppHost.launch();
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        for (String text : AppHost.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        // The screen.png system property overrides where the PNG goes.
        File png = new File(System.getProperty("screen.png", "target/screen.png")).getAbsoluteFile();
        AppHost.writePng(activity, png);
        System.out.println("PNG of the screen: " + png);
    }
}
