// Stand-in for Play Core's Task (internal name d_2): c() = getResult.
package e.e.b.d.a.h;

public abstract class d_2<T> {

    public abstract T c();
}
