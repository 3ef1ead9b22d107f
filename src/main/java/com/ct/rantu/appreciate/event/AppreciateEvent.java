/*
 * Event entity that carries an appreciate count and a header whose item type may be any HeaderItem
 * subtype. Both fields are public and can change after construction.
 */
package com.ct.rantu.appreciate.event;

import com.ct.rantu.appreciate.data.pojo.header.AppreciateHeader;
import com.ct.rantu.appreciate.data.pojo.header.HeaderItem;
import com.ct.rantu.business.entity.BaseEntity;

public class AppreciateEvent extends BaseEntity {
    public int appreciateCount;
    public AppreciateHeader<? extends HeaderItem> header;

    public AppreciateEvent(int appreciateCount, AppreciateHeader<? extends HeaderItem> header) {
        this.appreciateCount = appreciateCount;
        this.header = header;
    }
}
