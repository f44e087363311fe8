/*
 * Handles a tap on an FAQ item by posting a FaqToggleRunnable to postView. The toggle therefore
 * runs later on that view's message queue rather than inside the click callback. The answer view,
 * icon and item layout captured at construction are passed straight to the runnable, which
 * performs the expand or collapse.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnenia.tiktok.video.ui.activities.FaqActivity;

public final class FaqClickListener implements View.OnClickListener {
    public final FaqActivity activity;
    public final TextView postView;
    public final TextView answerView;
    public final ImageView iconView;
    public final RelativeLayout itemLayout;

    public FaqClickListener(FaqActivity faqActivity, TextView textView, TextView textView2, ImageView imageView, RelativeLayout relativeLayout) {
        this.activity = faqActivity;
        this.postView = textView;
        this.answerView = textView2;
        this.iconView = imageView;
        this.itemLayout = relativeLayout;
    }

    @Override
    public final void onClick(View view) {
        FaqActivity faqActivity = this.activity;
        this.postView.post(new FaqToggleRunnable(faqActivity, this.answerView, this.iconView, this.itemLayout));
    }
}
