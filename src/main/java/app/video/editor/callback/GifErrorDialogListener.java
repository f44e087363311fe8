/*
 * When the user confirms the conversion-error dialog, this leaves the GIF screen through the
 * activity's back-press handling.
 */
package app.video.editor.callback;

import com.talnenia.tiktok.video.ui.dialog.editor_video.DialogShowMessageOneButton;

public class GifErrorDialogListener implements DialogShowMessageOneButton.UnderstandListener {
    public final GifFFmpegCallback callback;

    public GifErrorDialogListener(GifFFmpegCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUnderstand() {
        callback.activity.onBackPressed();
    }
}
