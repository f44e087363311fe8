// Stand-in for Play Core's InstallState. No install ever runs here, so no state is ever made.
package com.google.android.play.core.install;

public abstract class InstallState {

    /** An InstallStatus value. */
    public abstract int installStatus();
}
