/*
 * Callback pair for a tap and a long press on an item of type T.
 */
package app.trend.adapter;

public interface ClickListener<T> {
    void onItemClick(T model);

    void onItemLongClick(T model);
}
