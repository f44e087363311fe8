// Stand-in for Play Core's in-app update component (internal name d_2): f provides the
// AppUpdateManager (f.a()).
package e.e.b.d.a.a;

public class d_2 {

    public final i_2 f;

    public d_2(i_2 module) {
        this.f = module;
    }
}
