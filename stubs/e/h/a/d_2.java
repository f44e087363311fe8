// Stand-in for a class of the rating bar library (package e.h.a, as b_2) known here only by its
// short name e.h.a.d_2. Its
// static Z() is called once a trim or a GIF has finished, and nothing of what it did can be read
// from the callers (no argument, no result), so here it does nothing.
package e.h.a;

public class d_2 {

    public static void Z() {
    }
}
