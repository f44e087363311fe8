/*
 * On click, asks the Play Core AppUpdateManager to complete the update, which applies an already
 * downloaded flexible update and restarts the app.
 */
package app.ui.listener;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class InAppUpdateClickListener implements View.OnClickListener {
    public final AppUpdateManager appUpdateManager;

    public InAppUpdateClickListener(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final void onClick(View view) {
        appUpdateManager.completeUpdate();
    }
}
