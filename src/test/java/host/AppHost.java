package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.talnenia.tiktok.video.R;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part around the app under Robolectric: the server stand-in on this machine with a
 * folder of media made by ffmpeg, the device's media store, the media facts that Robolectric's
 * player shadow answers (read from the files with ffprobe), and launching the manifest's launcher
 * activity.
 */
public final class AppHost {
    /**
     * Resolved against the working directory when the class loads, and shared by every test in the
     * JVM.
     */
    public static final File MEDIA = new File("target/media").getAbsoluteFile();
    /** The controller of the activity that launch built last. */
    public static ActivityController<? extends Activity> launched;
    private static boolean serving;

    private AppHost() {
    }

    /** Starts the server stand-in once per JVM on a folder holding video 42 (6 s) with its sound. */
    public static synchronized File startServer() throws Exception {
        if (!serving) {
            MEDIA.mkdirs();
            File video = new File(MEDIA, "42.mp4");
            // Files are made only when 42.mp4 is missing. An existing folder is reused as is,
            // including its 42.mp3 and 42.txt.
            if (!video.exists()) {
                makeVideo(video, 6, 320, 240);
                // -vn drops the picture, leaving the clip's sound as MP3.
                ffmpeg("-i", video.getPath(), "-vn", "-c:a", "libmp3lame", new File(MEDIA, "42.mp3").getPath());
                try (FileOutputStream out = new FileOutputStream(new File(MEDIA, "42.txt"))) {
                    out.write("A walk in the park\nwalker\n".getBytes("UTF-8"));
                }
            }
            StandInServer.start(MEDIA, port());
            serving = true;
        }
        return MEDIA;
    }

    /** The port of the app's API base URL setting, which the server stand-in takes. */
    public static int port() {
        // getPort gives -1 when the URL names no port.
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
    }

    public static String link(String id) {
        return "http://127.0.0.1:" + port() + "/www.tiktok.com/@walker/video/" + id;
    }

    /** A video of test pattern and tone. */
    public static File makeVideo(File file, int seconds, int width, int height) throws Exception {
        // At 25 fps, a 2 s clip has 50 frames. -shortest ends the file at the shorter input.
        // libx264 with yuv420p needs even width and height.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=" + width + "x" + height + ":rate=25",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getPath());
        return file;
    }

    public static void ffmpeg(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        // -y overwrites an existing output instead of stopping to ask.
        cmd.add("-y");
        cmd.add("-loglevel");
        cmd.add("error");
        for (String arg : args) {
            cmd.add(arg);
        }
        // Errors are merged into the output, so the exception carries ffmpeg's message. The output
        // is read to its end before waitFor.
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = read(process);
        if (process.waitFor() != 0) {
            throw new IOException("ffmpeg failed: " + out);
        }
    }

    /** Entries of ffprobe's format and first video stream: duration, width, height. */
    public static String[] probe(File file) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                "format=duration:stream=width,height", "-of", "default=noprint_wrappers=1",
                file.getPath()).start();
        // duration stays "0" when no duration line comes, and width and height stay null without a
        // video stream. Only the first width and height count, so a later stream cannot replace
        // them.
        String duration = "0", width = null, height = null;
        for (String line : read(process).split("\n")) {
            if (line.startsWith("duration=")) {
                // 9, 6 and 7 are the lengths of "duration=", "width=" and "height=".
                duration = line.substring(9);
            } else if (line.startsWith("width=") && width == null) {
                width = line.substring(6);
            } else if (line.startsWith("height=") && height == null) {
                height = line.substring(7);
            }
        }
        process.waitFor();
        return new String[]{duration, width, height};
    }

    /** Registers the file's real duration with the player shadow. */
    public static void registerMedia(File file) throws Exception {
        // Seconds are rounded to milliseconds, so 7.034 s gives 7034.
        int millis = (int) Math.round(Double.parseDouble(probe(file)[0]) * 1000);
        // Registered under both the plain path and the file URI, since the player may be given
        // either form.
        for (String key : new String[]{file.getPath(), Uri.fromFile(file).toString()}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(key), new ShadowMediaPlayer.MediaInfo(millis, 0));
        }
    }

    /** Registers the device's media store stand-in, once per test. */
    public static void setupMediaStore() {
        if (!(ShadowContentResolver.getProvider(Uri.parse("content://media")) instanceof MediaStoreProvider)) {
            Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        }
    }

    /** Builds the activity that the manifest's launcher intent resolves to, shown and idle. */
    public static Activity launch() throws Exception {
        // ButterKnife takes no click until the main looper runs the reset that a click posts; a test
        // that ended before it ran would leave clicks off for the tests after it.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A static field, so it is set with no instance.
        enabled.setBoolean(null, true);
        // FileProvider keeps the folders of the first test's app; each test's app has new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The controller is kept in launched so tests can drive the activity's lifecycle later.
        launched = Robolectric.buildActivity(type, intent).setup().visible();
        idle();
        return launched.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; ButterKnife's click listeners take the next tap only after the main looper ran. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Runs the main looper until done answers true, for at most 20 s, for the work that other threads do. */
    public static void await(Callable<Boolean> done) throws Exception {
        // 800 rounds of 25 ms is 20 s. done is checked before the first sleep. A timeout returns
        // without error, so callers assert afterwards.
        for (int i = 0; i < 800 && !done.call(); i++) {
            Thread.sleep(25);
            idle();
        }
    }

    /** Runs the main looper until the view id is shown, for the work that other threads do. */
    public static void waitFor(Activity activity, int id) throws Exception {
        await(() -> activity.findViewById(id).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown hides its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (text.isEmpty()) {
                // An empty text falls back to the hint in brackets; with no hint, the view adds
                // nothing.
                text = ((TextView) view).getHint() == null ? "" : "[" + ((TextView) view).getHint() + "]";
            }
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static void writePng(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String read(Process process) throws IOException {
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Every line, the last one included, ends with '\n'.
                out.append(line).append('\n');
            }
        }
        return out.toString();
    }
}
