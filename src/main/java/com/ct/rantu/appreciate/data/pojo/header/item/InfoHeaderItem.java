/*
 * Header introduction component carrying a name, a description text and an image URL string.
 */
package com.ct.rantu.appreciate.data.pojo.header.item;

import com.ct.rantu.appreciate.data.pojo.header.HeaderItem;

/**
 * header介绍Item
 */
public final class InfoHeaderItem extends HeaderItem {

    public String name;

    public String description;

    public String imgUrl;

}
