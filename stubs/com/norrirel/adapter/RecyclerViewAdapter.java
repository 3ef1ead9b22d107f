// Stand-in for the list adapter library: a RecyclerView adapter over a DataList, with header
// views above the rows and footer views below them. Rows follow the DataList's changes.
package com.norrirel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.norrirel.adapter.model.DataList;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final DataList<T> dataList;

    private final ItemViewHolderFactory factory;

    private final List<View> headers = new ArrayList<>();

    private final List<View> footers = new ArrayList<>();

    /** Header and footer views by their view type; each added view gets a new negative type. */
    private final SparseArray<View> extraViews = new SparseArray<>();

    private int nextExtraType = -1;

    public RecyclerViewAdapter(Context context, DataList<T> dataList, ItemViewHolderFactory factory) {
        this.dataList = dataList;
        this.factory = factory;
        dataList.registerObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + headers.size(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + headers.size(), count);
            }
        });
    }

    public void addHeader(View view) {
        headers.add(view);
        extraViews.put(nextExtraType--, view);
        notifyDataSetChanged();
    }

    public void addFooter(View view) {
        footers.add(view);
        extraViews.put(nextExtraType--, view);
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void removeAllHeaders() {
        for (View header : headers) {
            extraViews.removeAt(extraViews.indexOfValue(header));
        }
        headers.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + dataList.getCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        int rowPosition = position - headers.size();
        if (rowPosition < 0) {
            return typeOf(headers.get(position));
        } else if (rowPosition < dataList.getCount()) {
            return factory.getItemViewType(dataList, rowPosition);
        }
        return typeOf(footers.get(rowPosition - dataList.getCount()));
    }

    private int typeOf(View view) {
        return extraViews.keyAt(extraViews.indexOfValue(view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View extraView = extraViews.get(viewType);
        if (extraView == null) {
            return factory.create(parent, viewType);
        }
        if (!(extraView.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            extraView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(extraView) {
        };
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            int rowPosition = position - headers.size();
            Object item = dataList.getItem(rowPosition);
            Object data = item instanceof TypeEntry ? ((TypeEntry) item).mData : item;
            ((ItemViewHolder) holder).onBindItemData(data);
            ((ItemViewHolder) holder).onBindItemEvent(data, rowPosition);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).onDetachedFromWindow();
        }
    }
}
