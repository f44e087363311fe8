// Stand-in for the library class e.h.a.d_2, which has no public name known here. Its static Z()
// is called once a trim or a GIF has finished, and nothing of what it did can be read from the
// callers (no argument, no result), so here it does nothing.
package e.h.a;

public class d_2 {

    public static void Z() {
    }
}
