/*
 * Builds the FAQ rows at creation from the parallel string arrays title_faq and body_faq,
 * inflating one view_faq_row per title and giving each title a FaqClickListener that gets the
 * row's title, body, icon and row layout. Taps on tv_faq are counted in clickCount, and the first
 * posts a FaqDialogRunnable with a 3-second delay.
 */
package com.talnenia.tiktok.video.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.app.AppCompatActivity;

import com.talnenia.tiktok.video.R;

import app.ui.listener.FaqClickListener;
import app.ui.listener.FaqDialogRunnable;
import app.trend.dialog.LogDialog;

public class FaqActivity extends AppCompatActivity {
    public int clickCount = 0;
    public boolean canTriggerHint = true;
    public LogDialog faqHelper;

    @BindView(R.id.ll_view_container)
    public LinearLayout ll_view_container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        ButterKnife.bind(this, getWindow().getDecorView());

        String[] titles = getResources().getStringArray(R.array.title_faq);
        String[] bodies = getResources().getStringArray(R.array.body_faq);
        // Clearing first removes any children the layout declared, so the container ends up
        // holding only the rows built below.
        ll_view_container.removeAllViews();

        // bodies is read at each title index, so it needs at least as many entries as titles; any
        // extra body is ignored.
        for (int i = 0 ; i < titles.length; i++) {
            String title = titles[i];
            String body = bodies[i];
            View view = getLayoutInflater().inflate(R.layout.view_faq_row, null);
            RelativeLayout mainItemLayout = view.findViewById(R.id.rl_main_item_row);
            ImageView greenRoundIcon = view.findViewById(R.id.iv_green_round_item);
            TextView text_title = view.findViewById(R.id.tv_title_row_faq);
            TextView text_body = view.findViewById(R.id.tv_body_row_faq);
            text_title.setText(title);
            text_body.setText(body);
            text_title.setOnClickListener(new FaqClickListener(this, text_title, text_body, greenRoundIcon, mainItemLayout));
            ll_view_container.addView(view);
        }
    }

    @OnClick
    public void clickBack() {
        onBackPressed();
    }

    @OnClick
    public void clickFaq() {
        clickCount++;
        // only the first click in a row schedules the check
        if (canTriggerHint) {
            // This class never sets canTriggerHint back to true, so within it every click after
            // the first only raises clickCount.
            canTriggerHint = false;
            Handler h = new Handler();
            h.postDelayed(new FaqDialogRunnable(this), 3000L);
        }
    }
}
