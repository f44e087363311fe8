// Stand-in for Play Core's in-app update component holder (internal name a): a_4 = the one update
// component of the process; P = the builder check that a module was given.
package e.e.b.c;

import e.e.b.d.a.a.d_2;

public class a {

    public static d_2 a_4;

    public static <T> void P(T module, Class<T> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
