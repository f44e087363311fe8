// Stand-in for the rating bar library's base bar (com.willy.ratingbar), present here only under
// the short name e.h.a.b_2: an android.widget.RatingBar that takes the library's rating listener.
package e.h.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class b_2 extends RatingBar {

    /**
     * The library's rating change listener; the app's listener implements no method of it.
     */
    public interface a {
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener reacts to no rating change, so it is not kept. */
    public void setOnRatingChangeListener(a onRatingChangeListener) {
    }
}
