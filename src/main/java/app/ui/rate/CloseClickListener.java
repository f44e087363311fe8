/*
 * Click listener for the rate sheet's close button; a click only dismisses the fragment it was
 * built with.
 */
package app.ui.rate;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final RateAppFragment fragment;

    public CloseClickListener(RateAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
