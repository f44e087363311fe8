package app.ui.listener;

import android.util.Log;

import com.talnenia.tiktok.video.ui.activities.MainActivity;

public final class UpdateFailureListener implements e.e.b.d.a.h.a {
    public final MainActivity activity;

    public UpdateFailureListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Failures are only logged under the APP_UPDATE tag; nothing is retried and no message reaches
     * the user.
     */
    @Override
    public final void b(Exception exc) {
        Log.d("APP_UPDATE", "Checking for updates  addOnFailureListener " + exc.getMessage());
    }
}
