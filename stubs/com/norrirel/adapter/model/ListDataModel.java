// Stand-in for the list adapter library: a DataList kept in memory.
package com.norrirel.adapter.model;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListDataModel<T> implements DataList<T> {

    /** Whether another page may follow the rows held now. */
    public boolean hasMore;

    private final List<T> items = new ArrayList<>();

    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void setAll(Collection<? extends T> list) {
        items.clear();
        items.addAll(list);
        for (RecyclerView.AdapterDataObserver observer : observers) {
            observer.onChanged();
        }
    }

    public void addAll(Collection<? extends T> list) {
        int start = items.size();
        items.addAll(list);
        for (RecyclerView.AdapterDataObserver observer : observers) {
            observer.onItemRangeInserted(start, list.size());
        }
    }

    public void notifyItemRangeChanged(int start, int count) {
        for (RecyclerView.AdapterDataObserver observer : observers) {
            observer.onItemRangeChanged(start, count);
        }
    }

    @Override
    public void registerObserver(RecyclerView.AdapterDataObserver observer) {
        observers.add(observer);
    }
}
