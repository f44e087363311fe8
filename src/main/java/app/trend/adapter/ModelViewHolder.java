/*
 * Base row holder that binds its annotated views with ButterKnife when it is constructed and
 * leaves filling them from a model to bind. The click listener and position are only stored here,
 * set from outside.
 */
package app.trend.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

public abstract class ModelViewHolder<T> extends RecyclerView.ViewHolder {

    public int mPosition;
    public ClickListener mClickListener;
    public View view;

    public ModelViewHolder(View itemView) {
        super(itemView);
        view = itemView;
        // Binding runs in the base constructor, so subclass field initializers run afterwards and
        // would overwrite any bound field that has one.
        ButterKnife.bind(this, itemView);
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * Default is a no-op; subclasses may override it.
     */
    public void setListObjects(List<Object> mObjects) {
    }

    public abstract void bind(T model);
}
