// Stand-in for the list adapter library: a row's holder. The adapter calls onCreateView once,
// then onBindItemData and onBindItemEvent on every bind, and onDetachedFromWindow.
package com.norrirel.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    /** The listener registered with this row type in the factory, or null. */
    public Object listener;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public void onCreateView(View view) {
    }

    public void onBindItemData(Object data) {
    }

    public void onBindItemEvent(Object data, Object param) {
    }

    public void onDetachedFromWindow() {
    }
}
