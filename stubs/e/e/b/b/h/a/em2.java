// Stand-in for the Google Mobile Ads SDK's client to its ad service (internal name em2): only
// passed on; there is no ad service here.
package e.e.b.b.h.a;

public class em2 {
}
