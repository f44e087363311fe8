package app.video.editor.callback;

import android.util.Log;

import com.coder.ffmpeg.jni.FFmpegCommand;
import com.coder.ffmpeg.utils.FFmpegUtils;
import com.talnenia.tiktok.video.ui.editor_video.ProgressBarActivity;

/**
 * Runnable for a worker thread that cuts a video with FFmpeg from the activity's four-part
 * command.
 */
public final class ProgressCutTask implements Runnable {
    public final ProgressBarActivity activity;

    public ProgressCutTask(ProgressBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FFmpegCommand.setDebug(true);

        // command holds input, start, duration or end, and output; indexes 1 and 2 must parse as
        // integers or this throws.
        String ffmpeg[] = FFmpegUtils.cutVideo2(activity.command[0],
                Integer.parseInt(activity.command[1]),
                Integer.parseInt(activity.command[2]),
                activity.command[3]);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ffmpeg.length; i++) {
            if(i == 0) {
                // The whitelist option follows the first token, ahead of all other arguments.
                builder.append(ffmpeg[i]).append(" ").append("-protocol_whitelist").append(" ");
                builder.append("file,crypto,data");
            } else {
                builder.append(ffmpeg[i]);
            }
            builder.append(" ");
        }
        String cmd = builder.toString().trim();
        // Splitting on single spaces breaks any path that contains a space.
        String[] commands = cmd.split(" ");
        for (int i = 0; i < commands.length; i++) {
            Log.d("ffmpeg-cmd", "doToGif: " + commands[i]);
        }

        FFmpegCommand.runCmd(commands, new ProgressFFmpegCallback(activity));
    }
}
