// Stand-in for the Google Mobile Ads SDK's client holder (internal name qm2): a = the shared
// holder, c = its ad service client.
package e.e.b.b.h.a;

public class qm2 {

    public static final qm2 a = new qm2();

    public final em2 c = new em2();
}
