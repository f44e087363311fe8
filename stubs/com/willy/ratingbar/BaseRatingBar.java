// Stand-in for the rating bar library's base bar (com.willy.ratingbar.BaseRatingBar): an
// android.widget.RatingBar that takes the library's rating listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The library's bar extends LinearLayout, not RatingBar.
 */
public class BaseRatingBar extends RatingBar {

    /**
     * The library's rating change listener. Its onRatingChange is left out: the app's listener
     * implements no method of it.
     */
    public interface OnRatingChangeListener {
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener reacts to no rating change, so it is not kept. */
    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
    }
}
