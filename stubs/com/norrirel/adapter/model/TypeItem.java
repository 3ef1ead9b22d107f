// Stand-in for the list adapter library: an item that names its own view type.
package com.norrirel.adapter.model;

public interface TypeItem {
    int getItemType();
}
