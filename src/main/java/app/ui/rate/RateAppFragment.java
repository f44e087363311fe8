/*
 * Bottom sheet for rating the app, built on SheetHost. onCreateView inflates the layout, keeps the
 * rating bar, comment box, icon and confirm views in public fields, and attaches close, ask-later
 * and confirm listeners. Each listener dismisses the sheet; the confirm one first sends the
 * rating. Most sheet settings defer to SheetHost, but this sheet fixes a 16sdp corner radius,
 * wrap-content height and an always-expanded state.
 */
package app.ui.rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.willy.ratingbar.RotationRatingBar;
import com.talnenia.tiktok.video.R;

/**
 * Bottom sheet asking for a star rating and an optional comment; the three buttons are wired in
 * onCreateView.
 */
public class RateAppFragment extends app.bottomsheet.SheetHost {
    /**
     * All four fields are set in onCreateView and stay null before it runs; ConfirmClickListener
     * reads ratingBar and commentInput from them.
     */
    public RotationRatingBar ratingBar;
    public EditText commentInput;
    public ImageView iconView;
    public TextView confirmView;

    @Override
    public boolean animateCornerRadius() {
        return super.animateCornerRadius();
    }

    @Override
    public boolean animateStatusBar() {
        return super.animateStatusBar();
    }

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    /**
     * The radius comes from the _16sdp dimension, which getDimension converts to pixels.
     */
    @Override
    public float getCornerRadius() {
        return getResources().getDimension(R.dimen._16sdp);
    }

    @Override
    public float getDim() {
        return super.getDim();
    }

    /**
     * WRAP_CONTENT lets the expanded sheet take the height of its content.
     */
    @Override
    public int getExpandedHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The views are looked up here, so the listeners and onViewCreated depend on onCreateView
     * having run first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {

        // The view returned by super is discarded; only this fragment's inflated layout is
        // returned.
        super.onCreateView(inflater, root, savedInstanceState);

        // attachToRoot is false because the framework attaches the view that onCreateView returns.
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_rate_app, root, false);

        ratingBar = view.findViewById(R.id.rotationratingbar_main);
        commentInput = view.findViewById(R.id.et_comment_rate);
        iconView = view.findViewById(R.id.iv_rate_icon);

        View close = view.findViewById(R.id.item_view_close);
        close.setOnClickListener(new CloseClickListener(this));

        View ask_me_later = view.findViewById(R.id.tv_ask_me_later);
        ask_me_later.setOnClickListener(new AskLaterClickListener(this));

        confirmView = view.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(new ConfirmClickListener(this));

        return view;
    }

    @Override
    public int getPeekHeight() {
        return super.getPeekHeight();
    }

    @Override
    public int getStatusBarColor() {
        return super.getStatusBarColor();
    }

    /**
     * Always expanded, so the sheet opens fully rather than stopping at its peek height.
     */
    @Override
    public boolean isSheetAlwaysExpanded() {
        return true;
    }

    @Override
    public boolean isSheetCancelable() {
        return super.isSheetCancelable();
    }

    @Override
    public boolean isSheetCancelableOnTouchOutside() {
        return super.isSheetCancelableOnTouchOutside();
    }

    /**
     * Runs after onCreateView, so ratingBar is already set; each new view starts at zero stars.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ratingBar.setOnRatingChangeListener(new RatingChangeListener(this));
        ratingBar.setRating(0f);
    }
}
