// Stand-in for Play Core's AppUpdateManager: there is no Play Store here, so every check answers
// "no update available" and no update flow or install ever runs.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import e.e.b.d.a.h.r;

public class AppUpdateManager {

    /** Nothing was downloaded, so there is nothing to install. */
    public void completeUpdate() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new r<>(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /** No install ever runs, so the listener never gets a state. */
    public void registerListener(InstallStateUpdatedListener listener) {
    }

    /** Starts no flow and answers false, as the info allows no update type. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
    }
}
