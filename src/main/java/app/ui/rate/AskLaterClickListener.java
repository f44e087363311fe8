/*
 * Click listener for the rate sheet's ask-me-later button; a click only dismisses the fragment it
 * was built with.
 */
package app.ui.rate;

import android.view.View;

public final class AskLaterClickListener implements View.OnClickListener {

    public final RateAppFragment fragment;

    public AskLaterClickListener(RateAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
