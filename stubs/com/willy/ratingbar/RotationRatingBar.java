// Stand-in for com.willy.ratingbar.RotationRatingBar: a plain android.widget.RatingBar (through the
// library's BaseRatingBar) without the star rotation animation.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RotationRatingBar extends BaseRatingBar {

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
