/*
 * Builds the trim command from the activity's command array, adds an input protocol whitelist,
 * logs each argument and starts ffmpeg with a callback that reports to the same activity.
 */
package app.video.editor.callback;

import android.util.Log;

import com.coder.ffmpeg.jni.FFmpegCommand;
import com.coder.ffmpeg.utils.FFmpegUtils;
import com.talnenia.tiktok.video.ui.editor_video.ProgressBarActivity;

import java.util.ArrayList;
import java.util.List;

public final class ProgressCutTask implements Runnable {
    public final ProgressBarActivity activity;

    public ProgressCutTask(ProgressBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FFmpegCommand.setDebug(true);

        // Index 0 is the input and index 3 the output; indexes 1 and 2 are parsed as integers. A
        // non-numeric entry there throws NumberFormatException before ffmpeg runs.
        String ffmpeg[] = FFmpegUtils.cutVideo2(activity.command[0],
                Integer.parseInt(activity.command[1]),
                Integer.parseInt(activity.command[2]),
                activity.command[3]);
        List<String> builder = new ArrayList<>();
        for (int i = 0; i < ffmpeg.length; i++) {
            // The whitelist pair follows the first token, so ["ffmpeg","-i",x] becomes
            // ["ffmpeg","-protocol_whitelist","file,crypto,data","-i",x].
            if(i == 0) {
                builder.add(ffmpeg[i]);
                builder.add("-protocol_whitelist");
                builder.add("file,crypto,data");
            } else {
                // A missing path is passed as the text "null", which ffmpeg reports as an error.
                builder.add(String.valueOf(ffmpeg[i]));
            }
        }
        // Each argument stays whole, so a path may contain spaces.
        String[] commands = builder.toArray(new String[0]);
        for (int i = 0; i < commands.length; i++) {
            Log.d("ffmpeg-cmd", "doToGif: " + commands[i]);
        }

        FFmpegCommand.runCmd(commands, new ProgressFFmpegCallback(activity));
    }
}
