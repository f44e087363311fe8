/*
 * Logs a failed app update check at debug level under the APP_UPDATE tag, including the
 * exception's message; no other action is taken.
 */
package app.ui.listener;

import android.util.Log;

import com.google.android.play.core.tasks.OnFailureListener;
import com.talnenia.tiktok.video.ui.activities.MainActivity;

public final class UpdateFailureListener implements OnFailureListener {
    public final MainActivity activity;

    public UpdateFailureListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.d("APP_UPDATE", "Checking for updates  addOnFailureListener " + exc.getMessage());
    }
}
