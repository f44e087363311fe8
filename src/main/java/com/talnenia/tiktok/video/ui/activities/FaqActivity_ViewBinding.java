/*
 * Butter Knife binding for FaqActivity, called by ButterKnife.bind with the decor view: it assigns
 * ll_view_container and routes iv_ic_back taps to clickBack and tv_faq taps to clickFaq, each
 * through a DebouncingOnClickListener.
 */
package com.talnenia.tiktok.video.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.talnenia.tiktok.video.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaqActivity_ViewBinding implements Unbinder {

    public View backIconView;
    public View faqTextView;

    public FaqActivity_ViewBinding(final FaqActivity target, View source) {
        View binder;
        binder = Utils.findRequiredView(source, R.id.ll_view_container, "field 'll_view_container'");
        target.ll_view_container = Utils.castView(binder, R.id.ll_view_container, "field 'll_view_container'", LinearLayout.class);
        binder = Utils.findRequiredView(source, R.id.iv_ic_back, "method 'clickBack'");
        backIconView = binder;
        binder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBack();
            }
        });
        binder = Utils.findRequiredView(source, R.id.tv_faq, "method 'clickFaq'");
        faqTextView = binder;
        // The debouncing listener drops a click that arrives before its posted re-enable runs on
        // the main thread, so a rapid double tap on tv_faq adds one to clickCount, not two.
        binder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickFaq();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
