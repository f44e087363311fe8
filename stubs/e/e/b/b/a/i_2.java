// Stand-in for the Google Mobile Ads SDK's AdView (internal name i_2): only named by the app;
// no banner is ever made here.
package e.e.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {

    public i_2(Context context) {
        super(context);
    }
}
