// Stand-in for the Google Mobile Ads SDK's mediation adapter factory (internal name hb): only
// passed on; there are no mediation adapters here.
package e.e.b.b.h.a;

public class hb {
}
