/*
 * Typed header entry that pairs an int itemType, set only through the constructor, with content of
 * type T, which stays null until assigned.
 */
package com.ct.rantu.appreciate.data.pojo.header;

/**
 *
 * 鉴赏列表 - header - item模型
 */

public final class AppreciateHeader<T extends HeaderItem> {

    public @interface ItemType {
    }

    @ItemType
    public int itemType;

    public T content;

    public AppreciateHeader(@ItemType int itemType) {
        this.itemType = itemType;
    }

}
