// Stand-in for Firebase Remote Config's fetch step (internal name d_2): there is no config
// server here, so the fetch finishes at once and brings no new values.
package e.e.e.a0.r;

import e.e.b.b.m.Continuation;
import e.e.b.b.m.i_2;

public class d_2 implements Continuation<k_2, Void> {

    public d_2(l_2 fetchHandler, long minimumFetchIntervalInSeconds) {
    }

    @Override
    public i_2<Void> then(i_2<k_2> fetchedTask) {
        return new i_2<>(null, null);
    }
}
