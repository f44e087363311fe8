// Stand-in for the Google Mobile Ads SDK's built ad request (internal name bp2). Nothing in it is
// read here, as no ad service takes requests.
package e.e.b.b.h.a;

public class bp2 {

    public bp2(ep2 builder) {
    }
}
