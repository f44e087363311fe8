// Stand-in for Firebase Remote Config's step after a fetch (internal name b_2, a = the instance):
// gives a finished task with no result.
package e.e.e.a0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class b_2 implements SuccessContinuation<Void, Void> {

    public static final b_2 a = new b_2();

    @Override
    public Task<Void> then(Void result) {
        return new Task<>(null, null);
    }
}
