/*
 * Performs one FAQ item's expand or collapse when run. Expanding shows the answer, passes the icon
 * view and the minus drawable to Analytics.setImage, and tints the item background with the
 * white_dark colour. Collapsing passes the plus drawable, hides the answer and clears the
 * background.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.activities.FaqActivity;

import common.analytics.Analytics;

/**
 * Toggles one FAQ item; the answer's visibility alone is the expanded or collapsed state.
 */
public final class FaqToggleRunnable implements Runnable {
    public final FaqActivity activity;
    public final TextView answerView;
    public final ImageView iconView;
    public final RelativeLayout itemLayout;

    public FaqToggleRunnable(FaqActivity faqActivity, TextView textView, ImageView imageView, RelativeLayout relativeLayout) {
        this.activity = faqActivity;
        this.answerView = textView;
        this.iconView = imageView;
        this.itemLayout = relativeLayout;
    }

    @Override
    public final void run() {
        AppCompatActivity faqActivity = this.activity;
        TextView textView = this.answerView;
        ImageView imageView = this.iconView;
        RelativeLayout relativeLayout = this.itemLayout;
        // Expand the answer when hidden, collapse it otherwise
        if (textView.getVisibility() == View.GONE) {
            Analytics.setImage(imageView, R.drawable.ic_green_minus);
            textView.setVisibility(View.VISIBLE);
            relativeLayout.setBackgroundColor(faqActivity.getResources().getColor(R.color.white_dark));
            // The early return keeps the collapse branch from running right after an expand.
            return;
        }
        Analytics.setImage(imageView, R.drawable.ic_green_plus);
        textView.setVisibility(View.GONE);
        // Colour value 0 is fully transparent, which removes the highlight set on expand.
        relativeLayout.setBackgroundColor(0);
    }
}
