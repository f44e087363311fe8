// Stand-in for the Google Mobile Ads SDK's native ad (internal name b_2): a destroy, b advertiser,
// c body, d call to action, e star rating; c_2 is its loaded listener. No native ad ever loads here.
package e.e.b.b.a.f0;

public abstract class b_2 {

    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
