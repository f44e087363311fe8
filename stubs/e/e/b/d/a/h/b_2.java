// Stand-in for Play Core's task OnSuccessListener (internal name b_2).
package e.e.b.d.a.h;

public interface b_2<T> {
    void a(T result);
}
