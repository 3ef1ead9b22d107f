/*
 * Gives the item factory each row's view type by reading getItemType from the TypeItem at that
 * position. The data items themselves therefore decide between title rows (0) and game rows (1).
 */
package com.ct.rantu.appreciate.main;

import com.norrirel.adapter.model.DataList;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;

final class ItemTypeResolver implements ItemViewHolderFactory.ItemViewTypeProvider<TypeItem> {

    final AppreciateFragment fragment;

    ItemTypeResolver(AppreciateFragment appreciateFragment) {
        this.fragment = appreciateFragment;
    }

    @Override
    public final int getItemViewType(DataList<TypeItem> adapter, int position) {
        return adapter.getItem(position).getItemType();
    }
}
