/*
 * Base RecyclerView adapter whose row count is the size of its public, initially empty items list.
 */
package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<I, H extends BaseViewHolder> extends RecyclerView.Adapter<H> {

    public List<I> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
