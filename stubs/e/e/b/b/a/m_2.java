// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (internal name m_2):
// a dismissed, b failed to show, c impression, d shown.
package e.e.b.b.a;

public abstract class m_2 {

    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }

    public void d() {
    }
}
