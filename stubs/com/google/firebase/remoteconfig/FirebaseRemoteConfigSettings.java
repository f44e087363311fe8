// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder, with the
// library's default values.
package com.google.firebase.remoteconfig;

import e.e.e.a0.r.l_2;

public class FirebaseRemoteConfigSettings {

    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        long fetchTimeoutInSeconds = 60L;
        long minimumFetchIntervalInSeconds = l_2.a_4;
    }
}
