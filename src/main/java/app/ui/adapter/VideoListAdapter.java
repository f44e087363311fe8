/*
 * Binds video items into a RecyclerView, inflating each row from view_card_video_data into a
 * TT_VideoModelViewHolder. On bind, the holder gets its adapter position and the click listener
 * passed to the constructor, then binding is handed to ModelAdapter. The RecyclerView.ViewHolder
 * overload only casts to ModelViewHolder and takes that same path.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.adapter.holder.TT_VideoModelViewHolder;

import app.trend.adapter.ClickListener;
import app.trend.adapter.ModelAdapter;
import app.trend.adapter.ModelViewHolder;

public class VideoListAdapter extends ModelAdapter {

    public ClickListener clickListener;

    @Override
    public void onBindViewHolder(ModelViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which returns only TT_VideoModelViewHolder
        // instances.
        TT_VideoModelViewHolder videoModelViewHolder = (TT_VideoModelViewHolder) holder;
        videoModelViewHolder.setPosition(position);
        videoModelViewHolder.setClickListener(clickListener);
        super.onBindViewHolder(videoModelViewHolder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Forwarding keeps a single bind path whichever overload RecyclerView calls.
        onBindViewHolder((ModelViewHolder) holder, position);
    }

    public VideoListAdapter(ClickListener l) {
        clickListener = l;
    }

    public TT_VideoModelViewHolder createVideoViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_video_data, parent, false);
        return new TT_VideoModelViewHolder(view);
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoViewHolder(parent);
    }
}
