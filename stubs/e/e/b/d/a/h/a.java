// Stand-in for Play Core's task OnFailureListener (internal name a).
package e.e.b.d.a.h;

public interface a {
    void b(Exception exception);
}
