package app.video.editor.callback;

import android.util.Log;

import com.coder.ffmpeg.jni.FFmpegCommand;
import com.coder.ffmpeg.utils.FFmpegUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable for a worker thread that builds an FFmpeg command turning the first five seconds of
 * gifPath into gifFile.
 */
public final class GifConvertTask implements Runnable {

    public final GifSaveListener listener;

    public GifConvertTask(GifSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        FFmpegCommand.setDebug(true);
        // Cancels any command still running before a new one starts.
        FFmpegCommand.cancel();

        String ffmpeg[] = FFmpegUtils.video2Gif(listener.activity.gifPath, 0, 5, listener.activity.gifFile.getAbsolutePath());
        List<String> builder = new ArrayList<>();
        // The whitelist option goes right after the first token, so it sits ahead of the remaining
        // arguments. Each argument stays whole, so a path may contain spaces.
        for (int i = 0; i < ffmpeg.length; i++) {
            if(i == 0) {
                builder.add(ffmpeg[i]);
                builder.add("-protocol_whitelist");
                builder.add("file,crypto,data");
            } else {
                // A missing path is passed as the text "null", which ffmpeg reports as an error.
                builder.add(String.valueOf(ffmpeg[i]));
            }
        }
        String[] commands = builder.toArray(new String[0]);
        for (int i = 0; i < commands.length; i++) {
            Log.d("ffmpeg-cmd", "doToGif: " + commands[i]);
        }

        // Insert the palette filter right before the output path (the last argument).
        String[] cmds = new String[commands.length + 2];
        for (int i = 0; i < commands.length; i++) {
            if (i == commands.length - 1) {
                cmds[i] = "-vf";
                // Builds a palette from the frames at 12 fps and 140 px wide, then applies it, in
                // one filter graph.
                cmds[i + 1] = "[0:v]fps=12,scale=140:-2,split[a][b];[a]palettegen[p];[b][p]paletteuse";
                cmds[i + 2] = commands[i];
            } else {
                cmds[i] = commands[i];
            }
        }
        FFmpegCommand.runCmd(cmds, new GifFFmpegCallback(listener.activity));
    }
}
