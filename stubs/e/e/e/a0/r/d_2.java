// Stand-in for Firebase Remote Config's fetch step (internal name d_2): there is no config
// server here, so the fetch finishes at once and brings no new values.
package e.e.e.a0.r;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class d_2 implements Continuation<k_2, Task<Void>> {

    public d_2(l_2 fetchHandler, long minimumFetchIntervalInSeconds) {
    }

    @Override
    public Task<Void> then(Task<k_2> fetchedTask) {
        return new Task<>(null, null);
    }
}
