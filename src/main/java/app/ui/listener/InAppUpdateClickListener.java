package app.ui.listener;

import android.view.View;

import com.talnenia.tiktok.video.ui.activities.MainActivity;

public final class InAppUpdateClickListener implements View.OnClickListener {
    public final e.e.b.d.a.a.b_2 appUpdateManager;

    public InAppUpdateClickListener(e.e.b.d.a.a.b_2 appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final void onClick(View view) {
        e.e.b.d.a.a.b_2 appUpdateManager = this.appUpdateManager;
        // Read only for its value and never used here.
        int i = MainActivity.IN_APP_UPDATE_REQUEST_CODE;
        // Each click makes this call on the shared manager again; nothing stops repeated clicks.
        appUpdateManager.a();
    }
}
