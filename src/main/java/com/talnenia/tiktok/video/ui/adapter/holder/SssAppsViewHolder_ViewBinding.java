/*
 * Binds a SssAppsViewHolder to its item layout. It stores the icon and title views in the holder's
 * fields and routes clicks on the card to openApp. findRequiredView throws when the layout lacks
 * an id, so a mismatched layout fails while the holder is built. unbind is empty, so the holder
 * keeps its views and the card keeps its listener.
 */
package com.talnenia.tiktok.video.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.tiktok.video.R;

public class SssAppsViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public SssAppsViewHolder_ViewBinding(final SssAppsViewHolder target, View source) {
        target.iv_icon_app = Utils.castView(Utils.findRequiredView(source, R.id.iv_icon_app,
                "field 'iv_icon_app'"), R.id.iv_icon_app, "field 'iv_icon_app'", ImageView.class);
        target.tv_title_app = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_app,
                "field 'tv_title_app'"), R.id.tv_title_app, "field 'tv_title_app'", TextView.class);

        // The card itself has no holder field, so it is kept here only to carry the listener.
        this.cardView = Utils.findRequiredView(source, R.id.cv_card_sss_app,
                "method 'openApp'");
        // The debouncing listener ignores a second click posted before the first is handled, so a
        // quick double tap launches the store once.
        cardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openApp();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }

    public View cardView;
}
