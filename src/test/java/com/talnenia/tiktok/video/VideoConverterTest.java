/*
 * Drives the app under Robolectric from the main screen through the converter's video picker into
 * the trim, crop and GIF editors, then checks the files those editors write. The video is fed in
 * through pick, which answers the picker with a URI; each editor is then built from the intent the
 * converter recorded for its button. saveAs answers the save-name dialog, and await or
 * waitUntilShown poll the main looper while ffmpeg runs on other threads. The outputs are checked
 * with ffprobe, frame comparison, the media store and the share chooser's URI.
 */
package com.talnenia.tiktok.video;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talnenia.tiktok.video.ui.activities.MainActivity;
import com.talnenia.tiktok.video.ui.activities.VideoConverterActivity;
import com.talnenia.tiktok.video.ui.editor_video.CropActivity;
import com.talnenia.tiktok.video.ui.editor_video.GifActivity;
import com.talnenia.tiktok.video.ui.editor_video.ProgressBarActivity;
import com.talnenia.tiktok.video.ui.editor_video.TrimActivity;
import com.talnenia.tiktok.video.ui.editor_video.crop.VideoCropper;
import com.talnenia.tiktok.video.ui.view.universalvideoview.rangeseekbar.RangeSeekBar;

import host.AppHost;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video converter picks a video and trims, crops or turns it into a GIF with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoConverterTest {
    /**
     * Each test gets a fresh folder for the videos it makes with ffmpeg, deleted when the test
     * ends.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** From the main screen to the converter, where the video is picked. */
    private VideoConverterActivity pick(Uri video) throws Exception {
        AppHost.startServer();
        AppHost.setupMediaStore();
        // Storage was granted before, so the start asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // launch turns ButterKnife's debounce flag back on and clears FileProvider's root cache
        // before building the launcher activity, so a click or share here is not blocked by an
        // earlier test.
        MainActivity main = (MainActivity) AppHost.launch();
        main.findViewById(R.id.button_video_converter).performClick();
        AppHost.idle();
        // This pops the intent Robolectric recorded for the click; if the click started nothing,
        // next is null and the assertion throws.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoConverterActivity.class.getName(), next.getComponent().getClassName());
        // The converter is built from the recorded intent itself, so it sees exactly the extras
        // the main screen sent.
        VideoConverterActivity converter = Robolectric.buildActivity(VideoConverterActivity.class, next).setup().visible().get();
        converter.findViewById(R.id.bt_pick_video).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(converter).getNextStartedActivityForResult();
        // The button starts a chooser, and the GET_CONTENT request travels inside it as
        // EXTRA_INTENT.
        Intent picker = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("video/*", picker.getType());
        // This delivers the picked URI to the converter's result handler as the picker would; the
        // editor buttons then pass this URI on.
        shadowOf(converter).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
        return converter;
    }

    /** Picks the video in the converter and taps the editor's button; the editor's intent. */
    private Intent pickAndOpen(Uri video, int editorButton) throws Exception {
        VideoConverterActivity converter = pick(video);
        converter.findViewById(editorButton).performClick();
        return shadowOf(converter).getNextStartedActivity();
    }

    /**
     * setup runs create, start and resume, and the idle then runs the work those steps posted
     * before the caller asserts anything.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        AppHost.idle();
        return activity;
    }

    /** Types name (may be empty) into the shown save-name dialog and taps save. */
    private static void saveAs(String name) {
        // Idling first lets the dialog that the save click posted be shown before the latest
        // dialog is fetched.
        AppHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_name_fole)).setText(name);
        dialog.findViewById(R.id.bt_save).performClick();
        AppHost.idle();
    }

    /**
     * await gives up after 800 polls of 25 ms without failing, so this assertion is what fails a
     * test whose background work never finished.
     */
    private static void waitUntilShown(View view) throws Exception {
        AppHost.await(() -> view.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    /** Taps share and returns the file URI handed to the chooser. */
    private static Uri share(Activity activity) {
        activity.findViewById(R.id.iv_ic_share).performClick();
        // Lets the debounced clicks through again (a flag shared by all screens).
        AppHost.idle();
        // The chooser wraps the ACTION_SEND intent, and the shared file is that intent's
        // EXTRA_STREAM.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal, and y is the view's middle, so only x, in the view's
        // pixels, matters to the bar.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    @Test
    public void thePickedVideoOpensEachEditorWithItsPath() throws Exception {
        File video = AppHost.makeVideo(tmp.newFile("clip.mp4"), 2, 160, 120);
        VideoConverterActivity converter = pick(Uri.fromFile(video));

        // The two arrays are parallel by index. The converter keeps the picked URI, so each click
        // records a new intent with the same string extra.
        int[] buttons = {R.id.bt_trim, R.id.bt_crop, R.id.bt_gif};
        Class<?>[] editors = {TrimActivity.class, CropActivity.class, GifActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            converter.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(converter).getNextStartedActivity();
            assertEquals(editors[i].getName(), next.getComponent().getClassName());
            assertEquals(Uri.fromFile(video).toString(), next.getStringExtra("EXTRA_VIDEO_PATH"));
        }
    }

    @Test
    public void editorsWithoutAVideoPathClose() {
        for (Class<? extends Activity> editor : new Class[]{TrimActivity.class, CropActivity.class, GifActivity.class}) {
            // A bare intent carries no EXTRA_VIDEO_PATH; the class name is the assertion message,
            // so a failure names the editor that stayed open.
            assertTrue(editor.getSimpleName(), open(editor, new Intent()).isFinishing());
        }
    }

    /** Mean difference of the green levels of two frames, both shrunk to 32x24. */
    private static double difference(Bitmap a, Bitmap b) {
        // Scaling both frames to 32x24 compares coarse structure rather than exact pixels. The
        // result lies between 0 and 255: if every pixel's green differs by 10, the sum is 7680 and
        // 7680 / 768 = 10.
        a = Bitmap.createScaledBitmap(a, 32, 24, true);
        b = Bitmap.createScaledBitmap(b, 32, 24, true);
        double sum = 0;
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 24; y++) {
                sum += Math.abs(Color.green(a.getPixel(x, y)) - Color.green(b.getPixel(x, y)));
            }
        }
        return sum / (32 * 24);
    }

    private static Bitmap frame(File video, long timeUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Under FileRetrieverShadow this probes the file and fails for a URI that names no file;
        // getFrameAtTime then decodes one frame with ffmpeg at timeUs / 1e6 seconds and ignores
        // the option.
        retriever.setDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video));
        return retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    @Test
    public void trimsSecondsTwoToFiveOfASevenSecondVideo() throws Exception {
        // Its only key frame is at 0 s.
        File video = AppHost.makeVideo(tmp.newFile("seven clip.mp4"), 7, 320, 240);
        // The player shadow learns the probed length, about 7000 ms, under both the path and the
        // file URI, so the player below reports 7 s.
        AppHost.registerMedia(video);
        TrimActivity trim = open(TrimActivity.class, pickAndOpen(Uri.fromFile(video), R.id.bt_trim));

        // The device's player gets ready with the video.
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(video.getPath());
        player.prepare();
        // The shadowed video view never prepares by itself, so the listener is called by hand; it
        // is what fills tvRight with the length.
        shadowOf(trim.videoView).getOnPreparedListener().onPrepared(player);
        assertEquals("00:00:07", ((TextView) trim.findViewById(R.id.tvRight)).getText().toString());
        // The thumbs dragged to 2/7 and 5/7 of the bar.
        RangeSeekBar bar = trim.findViewById(R.id.seekbar);
        // Each thumb is grabbed at its end of the bar and released at its target. On a 7 s bar,
        // 2/7 of the width gives 2 s and 5/7 gives 5 s; width - 1 keeps the right-hand press
        // inside the view.
        touch(bar, MotionEvent.ACTION_DOWN, 0);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 2 / 7f);
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 1);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 5 / 7f);
        assertEquals("00:00:02", ((TextView) trim.findViewById(R.id.tvLeft)).getText().toString());
        assertEquals("00:00:05", ((TextView) trim.findViewById(R.id.tvRight)).getText().toString());

        trim.findViewById(R.id.tv_trim_save).performClick();
        saveAs("my cut");
        // The trim screen hands the job to the progress screen and finishes itself; the name typed
        // into the dialog becomes the destination's file name.
        Intent next = shadowOf(trim).getNextStartedActivity();
        assertTrue(trim.isFinishing());
        ProgressBarActivity progress = open(ProgressBarActivity.class, next);
        waitUntilShown(progress.findViewById(R.id.rl_action));

        File out = new File(next.getStringExtra("destination"));
        assertEquals("my cut.mp4", out.getName());
        String[] facts = AppHost.probe(out);
        // The output should last 5 - 2 = 3 s, give or take 0.04, and keep the source width of 320.
        assertEquals(3.0, Double.parseDouble(facts[0]), 0.04);
        assertEquals("320", facts[1]);
        Bitmap first = frame(out, 0);
        // The output's first frame must be four times closer to the source at 2 s than to the
        // source at 0 s, which a cut starting at the only key frame would not be.
        assertTrue(difference(first, frame(video, 2000000)) < difference(first, frame(video, 0)) / 4);
        assertFalse(progress.progressDialog.isShowing());
        // The output must also be registered in the media store; the first row's file is matched
        // by length, not by path.
        try (Cursor gallery = trim.getContentResolver().query(MediaStore.Video.Media.getContentUri("external_primary"),
                new String[]{"_data"}, null, null, null)) {
            assertTrue(gallery.moveToFirst());
            assertEquals(out.length(), new File(gallery.getString(0)).length());
        }
        assertEquals(out.getName(), share(progress).getLastPathSegment());
    }

    /** Crops the picked video with the aspect bar at progress; the result's width and height and the bar's ratio. */
    private float[] crop(Uri video, int progress) throws Exception {
        // Crop runs in the editor itself, so unlike trim there is no progress screen to open.
        CropActivity crop = open(CropActivity.class, pickAndOpen(video, R.id.bt_crop));
        VideoCropper cropper = crop.videoCropper;
        // The crop rectangle and the timeline's frames are both filled from other threads, and the
        // bar's change is only meaningful once they exist.
        AppHost.await(() -> cropper.cropFrame.getCropRect() != null && cropper.timeLine.frames != null);
        assertNotNull(cropper.timeLine.frames.get(0));
        cropper.cropSeekBar.setProgress(progress);
        crop.findViewById(R.id.save).performClick();
        saveAs("cropped" + progress);
        waitUntilShown(crop.rl_action);
        assertEquals("cropped" + progress + ".mp4", share(crop).getLastPathSegment());

        String[] facts = AppHost.probe(new File(crop.shareUrl));
        // The returned values are the width and height from ffprobe and the ratio the bar maps its
        // 0 to 100 progress to, from 0.3 up to 3.0.
        return new float[]{Float.parseFloat(facts[1]), Float.parseFloat(facts[2]), 0.3f + 2.7f * progress / 100};
    }

    @Test
    public void cropsPortraitAndLandscapeVideosToTheRatioOnTheBar() throws Exception {
        File portrait = AppHost.makeVideo(tmp.newFile("tall.mp4"), 2, 360, 640);
        ContentValues row = new ContentValues();
        row.put("_data", portrait.getPath());
        AppHost.setupMediaStore();
        Uri picked = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        // The tall video is picked through a media store content URI whose _data row names the
        // file, so both the editor and the retriever shadow must resolve the path through the
        // provider. Progress 20 gives a ratio of 0.3 + 2.7 × 0.2 = 0.84, so at a height of 640 the
        // width should be about 538.
        float[] tall = crop(picked, 20);
        // Width = ratio x height, within the 2 px that even sizes take.
        assertEquals(tall[2] * tall[1], tall[0], 2);

        // The wide video comes as a plain file URI; progress 90 asks for a ratio of 0.3 + 2.43 =
        // 2.73.
        float[] wide = crop(Uri.fromFile(AppHost.makeVideo(tmp.newFile("wide.mp4"), 2, 640, 360)), 90);
        assertEquals(wide[2] * wide[1], wide[0], 2);
    }

    @Test
    public void turnsTheVideoIntoAGifUnderTheGeneratedNameWhenNoneIsGiven() throws Exception {
        File video = AppHost.makeVideo(tmp.newFile("gif clip.mp4"), 6, 320, 240);
        GifActivity gif = open(GifActivity.class, pickAndOpen(Uri.fromFile(video), R.id.bt_gif));

        // A name of only spaces counts as no name, so the editor falls back to a name of the form
        // sssTwitter_ followed by digits.
        saveAs("  ");
        waitUntilShown(gif.rl_action);

        File out = gif.gifFile;
        assertTrue(out.getName(), out.getName().matches("sssTwitter_\\d+\\.gif"));
        byte[] head = new byte[6];
        try (FileInputStream in = new FileInputStream(out)) {
            // read may return fewer bytes than asked for, so the count is checked before the
            // header is compared with the GIF89a signature.
            assertEquals(6, in.read(head));
        }
        assertEquals("GIF89a", new String(head, "US-ASCII"));
        // The first 5 s, 140 px wide.
        String[] facts = AppHost.probe(out);
        // The source lasts 6 s, but the GIF holds only its first 5 s, give or take 0.2.
        assertEquals(5.0, Double.parseDouble(facts[0]), 0.2);
        assertEquals("140", facts[1]);
        assertEquals(out.getName(), share(gif).getLastPathSegment());
    }

    @Test
    public void aFileThatIsNoVideoEndsInTheMessageDialog() throws Exception {
        // The file has a video extension, so the pick and the editor start normally, and only the
        // ffmpeg run fails on its contents.
        File text = tmp.newFile("notes.mp4");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("no video here".getBytes("UTF-8"));
        }
        GifActivity gif = open(GifActivity.class, pickAndOpen(Uri.fromFile(text), R.id.bt_gif));

        saveAs("bad");
        // The message dialog field stays null until the failure is reported, so it is polled
        // rather than read at once.
        AppHost.await(() -> gif.messageDialog != null);
        assertNotNull(gif.messageDialog);
        assertTrue(gif.messageDialog.isShowing());
        assertFalse(gif.loadingDialog.isShowing());
        assertEquals("Bad process", ((TextView) gif.messageDialog.findViewById(R.id.tv_title_message)).getText().toString());
        // Closing the message dialog also closes the editor.
        gif.messageDialog.findViewById(R.id.tv_understand).performClick();
        AppHost.idle();
        assertTrue(gif.isFinishing());

        // A file from the downloads provider whose id is no number has no path, and ends there too.
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        GifActivity named = open(GifActivity.class, pickAndOpen(
                DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "msf:25"), R.id.bt_gif));
        // The same bad ending must come from a pick the editor cannot turn into a path, before
        // ffmpeg is ever given a file.
        saveAs("bad");
        AppHost.await(() -> named.messageDialog != null);
        assertTrue(named.messageDialog.isShowing());
    }
}
