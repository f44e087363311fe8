/*
 * Binds audio items into a RecyclerView. Each row is inflated from the item_audio layout into a
 * TT_AudioModelViewHolder. On bind, the holder receives its adapter position and the click
 * listener given to the constructor, then ModelAdapter's own binding runs. The
 * RecyclerView.ViewHolder overload only casts and forwards, so both bind entry points follow the
 * same path.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.adapter.holder.TT_AudioModelViewHolder;

import app.trend.adapter.ClickListener;
import app.trend.adapter.ModelAdapter;
import app.trend.adapter.ModelViewHolder;

public class AudioListAdapter extends ModelAdapter {

    public ClickListener clickListener;

    @Override
    public void onBindViewHolder(ModelViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which here returns only TT_AudioModelViewHolder
        // instances; any other holder type would throw ClassCastException.
        TT_AudioModelViewHolder audioHolder = (TT_AudioModelViewHolder) holder;
        audioHolder.setPosition(position);
        audioHolder.setClickListener(clickListener);
        super.onBindViewHolder(audioHolder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ModelViewHolder) holder, position);
    }

    public AudioListAdapter(ClickListener l) {
        clickListener = l;
    }

    public TT_AudioModelViewHolder createAudioViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false);
        return new TT_AudioModelViewHolder(view);
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAudioViewHolder(parent);
    }
}
