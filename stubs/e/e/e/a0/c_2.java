// Stand-in for Firebase Remote Config's step after the defaults are stored (internal name c_2,
// a = the instance): gives a finished task with no result.
package e.e.e.a0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class c_2 implements SuccessContinuation<e.e.e.a0.r.k_2, Void> {

    public static final c_2 a = new c_2();

    @Override
    public Task<Void> then(e.e.e.a0.r.k_2 defaults) {
        return new Task<>(null, null);
    }
}
