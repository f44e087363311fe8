// Stand-in for the FFmpegCommand library's com.coder.ffmpeg.jni.FFmpegCommand (an ffmpeg build
// called through JNI): runs Debian's ffmpeg program with the same arguments instead.
package com.coder.ffmpeg.jni;

import android.util.Log;

import com.coder.ffmpeg.call.IFFmpegCallBack;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegCommand {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+:\\d+:\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=-?(\\d+:\\d+:\\d+(?:\\.\\d+)?)");

    private static boolean debug;
    private static Process running;
    private static boolean cancelled;

    /**
     * With debug on, every line ffmpeg prints goes to the log.
     */
    public static void setDebug(boolean debug) {
        FFmpegCommand.debug = debug;
    }

    /**
     * Runs cmd (cmd[0] is the program, "ffmpeg") on the calling thread and tells callBack, on that
     * thread, of the start, the progress against the input's duration (or the -t length when
     * shorter), and then of completion, cancel, or an error with the exit code and the last line
     * ffmpeg printed.
     */
    public static void runCmd(String[] cmd, IFFmpegCallBack callBack) {
        callBack.onStart();
        Process process;
        synchronized (FFmpegCommand.class) {
            cancelled = false;
            try {
                process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            } catch (IOException e) {
                process = null;
            }
            running = process;
        }
        if (process == null) {
            callBack.onError(-1, "cannot start " + cmd[0]);
            return;
        }

        long limit = 0;
        for (int i = 0; i < cmd.length - 1; i++) {
            if ("-t".equals(cmd[i])) {
                limit = millis(cmd[i + 1]);
            }
        }
        long total = 0;
        String lastLine = "";
        try {
            process.getOutputStream().close();
            // ffmpeg ends its progress lines with '\r', its other lines with '\n'.
            Reader reader = new InputStreamReader(process.getInputStream(), "UTF-8");
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                lastLine = line.toString();
                line.setLength(0);
                if (debug) {
                    Log.d("FFmpegCommand", lastLine);
                }
                Matcher duration = DURATION.matcher(lastLine);
                if (total == 0 && duration.find()) {
                    total = millis(duration.group(1));
                    if (limit > 0 && limit < total) {
                        total = limit;
                    }
                }
                Matcher time = TIME.matcher(lastLine);
                if (total > 0 && time.find()) {
                    long pts = millis(time.group(1));
                    callBack.onProgress((int) Math.min(100, pts * 100 / total), pts);
                }
            }
            if (line.length() > 0) {
                lastLine = line.toString();
            }
        } catch (IOException e) {
            lastLine = String.valueOf(e.getMessage());
        }

        int exitCode;
        boolean interrupted = false;
        try {
            exitCode = process.waitFor();
        } catch (InterruptedException e) {
            // An interrupted caller stops the command as cancel() would.
            process.destroy();
            interrupted = true;
            exitCode = -1;
        }
        boolean wasCancelled;
        synchronized (FFmpegCommand.class) {
            running = null;
            wasCancelled = cancelled || interrupted;
        }
        if (wasCancelled) {
            callBack.onCancel();
        } else if (exitCode == 0) {
            callBack.onComplete();
        } else {
            callBack.onError(exitCode, lastLine);
        }
    }

    /**
     * Stops the command that is running, if any; its runCmd then reports onCancel.
     */
    public static void cancel() {
        synchronized (FFmpegCommand.class) {
            if (running != null) {
                cancelled = true;
                running.destroy();
            }
        }
    }

    /**
     * "hh:mm:ss.xx" or plain seconds, in milliseconds.
     */
    private static long millis(String time) {
        double seconds = 0;
        for (String part : time.split(":")) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return (long) (seconds * 1000);
    }
}
