// Stand-in for Play Core's UpdateAvailability: whether an update is available for the app.
package com.google.android.play.core.install.model;

public @interface UpdateAvailability {
    /**
     * UNKNOWN (0) is left out here; the library defines it.
     */
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
    int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;
}
