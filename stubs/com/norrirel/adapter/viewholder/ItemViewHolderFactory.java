// Stand-in for the list adapter library: makes each row's holder by its view type from the
// layout, holder class and listener registered for that type.
package com.norrirel.adapter.viewholder;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrirel.adapter.model.DataList;

public class ItemViewHolderFactory {

    public interface ItemViewTypeProvider<T> {
        int getItemViewType(DataList<T> list, int position);
    }

    private static final class Entry {
        int layoutId;
        Class<? extends ItemViewHolder> holderClass;
        Object listener;
    }

    private final ItemViewTypeProvider typeProvider;

    private final SparseArray<Entry> entries = new SparseArray<>();

    public ItemViewHolderFactory(ItemViewTypeProvider typeProvider) {
        this.typeProvider = typeProvider;
    }

    public void add(int type, int layoutId, Class<? extends ItemViewHolder> holderClass) {
        add(type, layoutId, holderClass, null);
    }

    public void add(int type, int layoutId, Class<? extends ItemViewHolder> holderClass, Object listener) {
        Entry entry = new Entry();
        entry.layoutId = layoutId;
        entry.holderClass = holderClass;
        entry.listener = listener;
        entries.put(type, entry);
    }

    @SuppressWarnings("unchecked")
    public int getItemViewType(DataList list, int position) {
        return typeProvider.getItemViewType(list, position);
    }

    public ItemViewHolder create(ViewGroup parent, int type) {
        Entry entry = entries.get(type);
        View view = LayoutInflater.from(parent.getContext()).inflate(entry.layoutId, parent, false);
        ItemViewHolder holder;
        try {
            holder = entry.holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + entry.holderClass, e);
        }
        holder.listener = entry.listener;
        holder.onCreateView(view);
        return holder;
    }
}
