// Stand-in for Firebase Remote Config's activate step (internal name d_2): the fetch stand-in
// brings no values, so there is nothing to activate and the answer is false (nothing changed).
package e.e.e.a0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class d_2 implements SuccessContinuation<Void, Boolean> {

    public d_2(FirebaseRemoteConfig config) {
    }

    @Override
    public Task<Boolean> then(Void result) {
        return new Task<>(false, null);
    }
}
