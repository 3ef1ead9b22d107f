/*
 * A view holder that adds no fields or behaviour, only passing its view up to ItemViewHolder.
 */
package com.ct.rantu.appreciate.main;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;

public class AppreciateDividerViewHolder extends ItemViewHolder {
    public AppreciateDividerViewHolder(View view) {
        super(view);
    }
}
