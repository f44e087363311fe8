// Stand-in for Firebase Remote Config's step after the defaults are stored (internal name c_2,
// a = the instance): gives a finished task with no result.
package e.e.e.a0;

import e.e.b.b.m.SuccessContinuation;
import e.e.b.b.m.i_2;

public class c_2 implements SuccessContinuation<e.e.e.a0.r.k_2, Void> {

    public static final c_2 a = new c_2();

    @Override
    public i_2<Void> then(e.e.e.a0.r.k_2 defaults) {
        return new i_2<>(null, null);
    }
}
