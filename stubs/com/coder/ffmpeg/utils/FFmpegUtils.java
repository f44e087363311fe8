// Stand-in for the FFmpegCommand library's com.coder.ffmpeg.utils.FFmpegUtils: builds ffmpeg
// argument arrays (first item "ffmpeg") for FFmpegCommand.runCmd.
package com.coder.ffmpeg.utils;

public class FFmpegUtils {

    /**
     * Cuts exactly duration seconds from startTime, re-encoding the streams.
     */
    public static String[] cutVideo2(String srcFile, int startTime, int duration, String targetFile) {
        return new String[]{"ffmpeg", "-y", "-ss", String.valueOf(startTime), "-t", String.valueOf(duration),
                "-i", srcFile, "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", targetFile};
    }

    /**
     * Turns duration seconds from startTime into a GIF.
     */
    public static String[] video2Gif(String srcFile, int startTime, int duration, String targetFile) {
        return new String[]{"ffmpeg", "-y", "-i", srcFile, "-ss", String.valueOf(startTime),
                "-t", String.valueOf(duration), "-f", "gif", targetFile};
    }
}
