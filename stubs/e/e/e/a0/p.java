// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (internal name p) and its
// Builder (b_2), with the library's default values.
package e.e.e.a0;

import e.e.e.a0.r.l_2;

public class p {

    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public p(b_2 builder, Object unused) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class b_2 {
        long fetchTimeoutInSeconds = 60L;
        long minimumFetchIntervalInSeconds = l_2.a_4;
    }
}
