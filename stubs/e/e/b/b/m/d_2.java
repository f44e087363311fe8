// Stand-in for Google Play services' OnCompleteListener under its internal name d_2.
package e.e.b.b.m;

public interface d_2<T> {
    void a(i_2<T> task);
}
