// Stand-in for the FFmpegCommand library's callback interface (com.coder.ffmpeg.call.IFFmpegCallBack):
// the events FFmpegCommand.runCmd reports while ffmpeg runs.
package com.coder.ffmpeg.call;

public interface IFFmpegCallBack {

    void onStart();

    /**
     * progress is a percentage of the expected output time; pts is the output time reached, in
     * milliseconds.
     */
    void onProgress(int progress, long pts);

    void onCancel();

    void onError(int errorCode, String errorMsg);

    void onComplete();
}
