// Stand-in for Play Core's InstallStateUpdatedListener: onStateUpdate (from its
// StateUpdatedListener<InstallState>) gets each InstallState.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
