// Stand-in for Play Core's InstallState (c() = installStatus). No install ever runs here, so no
// state is ever made.
package com.google.android.play.core.install;

public abstract class InstallState {

    public abstract int c();
}
