package app.ui.rate;

import com.willy.ratingbar.BaseRatingBar;

/**
 * Handed to the rating bar in onViewCreated; it holds the fragment but reacts to no rating change itself.
 */
public final class RatingChangeListener implements BaseRatingBar.OnRatingChangeListener {

    public final RateAppFragment fragment;

    public RatingChangeListener(RateAppFragment fragment) {
        this.fragment = fragment;
    }
}
