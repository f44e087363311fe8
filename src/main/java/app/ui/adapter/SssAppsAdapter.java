/*
 * Shows a list of AppInfo entries, inflating each row from the item_sss_app layout and filling it
 * with the entry's title and icon. The holder also receives the entry itself and the row's
 * Context.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.adapter.holder.SssAppsViewHolder;

import app.model.AppInfo;
import app.ui.base.BaseListAdapter;

public class SssAppsAdapter extends BaseListAdapter<AppInfo, SssAppsViewHolder> {

    @Override
    public void onBindViewHolder(SssAppsViewHolder holder, int position) {
        AppInfo app = items.get(position);
        holder.app = app;
        // The Context is taken from the bound title view, so it is the one the row was inflated
        // with from the parent.
        holder.context = holder.tv_title_app.getContext();
        holder.tv_title_app.setText(app.title);
        holder.iv_icon_app.setImageResource(app.iconResId);
    }

    @Override
    public SssAppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sss_app, parent, false);
        return new SssAppsViewHolder(view);
    }
}
