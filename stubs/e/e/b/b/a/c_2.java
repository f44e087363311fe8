// Stand-in for the Google Mobile Ads SDK's AdListener (internal name c_2): t failed to load,
// A opened, i closed, n clicked, v impression, z loaded.
package e.e.b.b.a;

public abstract class c_2 {

    public void t(o loadAdError) {
    }

    public void A() {
    }

    public void i() {
    }

    public void n() {
    }

    public void v() {
    }

    public void z() {
    }
}
