package com.talnenia.tiktok.video.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.talnenia.tiktok.video.R;

import d.b.b_2;
import d.b.c_2;

/**
 * Connects the FAQ container and two click targets to the activity.
 */
public class FaqActivity_ViewBinding implements Unbinder {

    public View backIconView;
    public View faqTextView;

    public FaqActivity_ViewBinding(final FaqActivity target, View source) {
        View binder;
        binder = c_2.b(source, R.id.ll_view_container, "field 'll_view_container'");
        target.ll_view_container = c_2.a(binder, R.id.ll_view_container, "field 'll_view_container'", LinearLayout.class);
        // The back view is looked up by this id and only given a click listener. No field is set
        // for it.
        binder = c_2.b(source, R.id.iv_ic_ифсл, "method 'clickBack'");
        backIconView = binder;
        binder.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.clickBack();
            }
        });
        // Every tap on tv_faq calls clickFaq, which counts it.
        binder = c_2.b(source, R.id.tv_faq, "method 'clickFaq'");
        faqTextView = binder;
        binder.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.clickFaq();
            }
        });
    }
}
