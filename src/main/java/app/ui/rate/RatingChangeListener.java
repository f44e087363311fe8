package app.ui.rate;

/**
 * Handed to the rating bar in onViewCreated; it holds the fragment but reacts to no rating change itself.
 */
public final class RatingChangeListener implements e.h.a.b_2.a {

    public final RateAppFragment fragment;

    public RatingChangeListener(RateAppFragment fragment) {
        this.fragment = fragment;
    }
}
