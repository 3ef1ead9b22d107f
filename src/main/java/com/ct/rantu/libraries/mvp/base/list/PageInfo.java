/*
 * An immutable page number and size; ListHelper replaces the whole object instead of changing its
 * fields.
 */
package com.ct.rantu.libraries.mvp.base.list;

/**
 * 分页信息
 */
public class PageInfo {

    public final int page;

    public final int pageSize;

    public PageInfo(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
