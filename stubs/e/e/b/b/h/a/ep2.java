// Stand-in for the Google Mobile Ads SDK's ad request builder (internal name ep2): d = test
// device ids.
package e.e.b.b.h.a;

import java.util.HashSet;

public class ep2 {

    public final HashSet<String> d = new HashSet<>();
}
