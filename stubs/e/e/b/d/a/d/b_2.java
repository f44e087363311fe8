// Stand-in for Play Core's InstallStateUpdatedListener (internal name b_2): a(state) gets each
// InstallState.
package e.e.b.d.a.d;

public interface b_2 {
    void a(Object state);
}
