/*
 * Binds trending-video holders for a grid. Before the model data is bound, each holder receives
 * its adapter position and the one click listener shared by all rows, so a click can report where
 * it happened.
 */
package com.talnenia.tiktok.video.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.models.trend.TrendVideoModel;
import com.talnenia.tiktok.video.ui.adapter.holder.TrendingVideoModelViewHolder;

import app.trend.adapter.ClickListener;
import app.trend.adapter.ModelAdapter;

/**
 * Grid of trending videos. A null item is an ad slot: its holder hides the card and shows the
 * banner container instead.
 */
public class TrendingVideoRecyclerAdapter extends ModelAdapter<TrendVideoModel, TrendingVideoModelViewHolder> {

    /**
     * A single listener is handed to every holder at bind time.
     */
    public ClickListener clickListener;

    public TrendingVideoRecyclerAdapter(ClickListener l) {
        clickListener = l;
    }

    /**
     * Works in two steps: it first passes the row position and the listener to the holder, then
     * hands the typed holder to the other onBindViewHolder overload for the item's data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder below returns this holder type for every view
        // type.
        TrendingVideoModelViewHolder trendHolder = (TrendingVideoModelViewHolder) holder;
        trendHolder.setPosition(position);
        trendHolder.setClickListener(clickListener);
        onBindViewHolder(trendHolder, position);
    }

    /**
     * Every row inflates the same item layout, whatever viewType is.
     */
    @Override
    public TrendingVideoModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending_video, parent, false);
        return new TrendingVideoModelViewHolder(view);
    }
}
