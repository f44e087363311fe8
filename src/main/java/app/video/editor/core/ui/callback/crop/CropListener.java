package app.video.editor.core.ui.callback.crop;

/**
 * The screen that owns a VideoCropper; it is told the path of the cropped file when the crop is
 * done.
 */
public interface CropListener {
    void showMessage(String msg);
}
