// Stand-in for Play Core's AppUpdateInfo: the update availability (an UpdateAvailability value)
// and whether an update type is allowed.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** No update type is allowed, as the stand-in never has an update to offer. */
    public boolean isUpdateTypeAllowed(int updateType) {
        return false;
    }
}
