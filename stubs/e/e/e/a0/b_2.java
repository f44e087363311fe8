// Stand-in for Firebase Remote Config's step after a fetch (internal name b_2, a = the instance):
// gives a finished task with no result.
package e.e.e.a0;

import e.e.b.b.m.SuccessContinuation;
import e.e.b.b.m.i_2;

public class b_2 implements SuccessContinuation<Void, Void> {

    public static final b_2 a = new b_2();

    @Override
    public i_2<Void> then(Void result) {
        return new i_2<>(null, null);
    }
}
