// Stand-in for the list adapter library: the rows an adapter shows; it tells its observers of
// every change.
package com.norrirel.adapter.model;

import android.support.v7.widget.RecyclerView;

public interface DataList<T> {

    int getCount();

    T getItem(int position);

    void registerObserver(RecyclerView.AdapterDataObserver observer);
}
