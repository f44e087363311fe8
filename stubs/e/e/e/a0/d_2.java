// Stand-in for Firebase Remote Config's activate step (internal name d_2): the fetch stand-in
// brings no values, so there is nothing to activate and the answer is false (nothing changed).
package e.e.e.a0;

import e.e.b.b.m.SuccessContinuation;
import e.e.b.b.m.i_2;

public class d_2 implements SuccessContinuation<Void, Boolean> {

    public d_2(k_2 config) {
    }

    @Override
    public i_2<Boolean> then(Void result) {
        return new i_2<>(false, null);
    }
}
