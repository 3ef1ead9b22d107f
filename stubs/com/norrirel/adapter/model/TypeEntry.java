// Stand-in for the list adapter library: any data object paired with its view type.
package com.norrirel.adapter.model;

import java.util.ArrayList;
import java.util.List;

public class TypeEntry implements TypeItem {

    public int mType;

    public Object mData;

    @Override
    public int getItemType() {
        return mType;
    }

    public static TypeEntry toEntry(Object data, int type) {
        TypeEntry entry = new TypeEntry();
        entry.mData = data;
        entry.mType = type;
        return entry;
    }

    public static List<TypeEntry> toEntryList(List<?> list, int type) {
        List<TypeEntry> entries = new ArrayList<>();
        if (list != null) {
            for (Object data : list) {
                entries.add(toEntry(data, type));
            }
        }
        return entries;
    }
}
