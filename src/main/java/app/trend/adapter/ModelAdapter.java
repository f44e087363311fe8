/*
 * Generic RecyclerView adapter that keeps its items in the public mutable list mContent. It calls
 * the adapter notify methods after its own changes. Subclasses create the holders and must do the
 * binding; the typed overload hands each item to ModelViewHolder.bind.
 */
package app.trend.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * set up data list to view
 */

public abstract class ModelAdapter<I, H extends ModelViewHolder> extends RecyclerView.Adapter {

    public List<I> mContent = new ArrayList<>();

    public ModelAdapter() {
    }

    /**
     * Replaces the content: clearData empties the list and calls notifyDataSetChanged, and the new
     * items are appended after that call.
     */
    public void addAll(Collection<I> all) {
        clearData();
        mContent.addAll(all);
    }

    /**
     * Appends to the existing items and redraws the whole list, not just the inserted range.
     */
    public void addAllMore(ArrayList<I> mItems) {
        mContent.addAll(mItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mContent.size();
    }

    @Override
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract H onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Returns the live list, not a copy, so changes made through it are not notified.
     */
    public List<I> getItems() {
        return mContent;
    }

    public I getModel(int pos) {
        return mContent.get(pos);
    }

    public void addData(I data) {
        addData(data, mContent.size());
    }

    /**
     * pos must be between 0 and the current size, otherwise List.add throws
     * IndexOutOfBoundsException. Only this one insertion is notified.
     */
    public void addData(I data, int pos) {
        mContent.add(pos, data);
        notifyItemInserted(pos);
    }

    /**
     * This is an overload taking the typed holder, not an override. RecyclerView calls the
     * abstract ViewHolder version, so subclasses must route to this one for bind to run.
     */
    public void onBindViewHolder(H holder, int position) {
        holder.bind(mContent.get(position));
    }

    public void clearData() {
        mContent.clear();
        notifyDataSetChanged();
    }
}
