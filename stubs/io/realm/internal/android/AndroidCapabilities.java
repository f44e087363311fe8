// Stand-in for Realm's AndroidCapabilities: the looper of the thread that opened the Realm.
package io.realm.internal.android;

import android.os.Looper;

import io.realm.internal.Capabilities;

public class AndroidCapabilities implements Capabilities {
    /** Read by DeleteClickListener, which tells from it whether the Realm was opened on the main thread. */
    public final Looper looper = Looper.myLooper();
}
