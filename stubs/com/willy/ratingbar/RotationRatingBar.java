// Stand-in for com.willy.ratingbar.RotationRatingBar: a plain android.widget.RatingBar (through the
// library's base bar e.h.a.b_2) without the star rotation animation.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RotationRatingBar extends e.h.a.b_2 {

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
