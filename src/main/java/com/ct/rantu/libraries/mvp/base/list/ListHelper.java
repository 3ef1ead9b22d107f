/*
 * Holds the list's item model and its paging position. Page 1 is fixed as firstPage, nextPage
 * moves forward by one after each load, and PAGE_SIZE items are asked for per page.
 */
package com.ct.rantu.libraries.mvp.base.list;

import com.norrirel.adapter.model.ListDataModel;
import com.norrirel.adapter.model.TypeItem;

import java.util.List;

/**
 * 列表分页加载工具：列表数据和下一次要加载的页
 */
public class ListHelper {

    public static final int PAGE_SIZE = 10;

    public final ListDataModel<TypeItem> dataModel = new ListDataModel<>();

    public final PageInfo firstPage = new PageInfo(1, PAGE_SIZE);

    public PageInfo nextPage = new PageInfo(2, PAGE_SIZE);

    public ListDataModel<TypeItem> getDataModel() {
        return dataModel;
    }

    /**
     * After the first page the next one to load is page 2.
     */
    public void onFirstPageLoaded(List<?> items) {
        // Starts again from firstPage rather than from nextPage, so a refresh after pages up to 5
        // sets nextPage back to 2.
        nextPage = new PageInfo(firstPage.page + 1, firstPage.pageSize);
    }

    public void onNextPageLoaded(List<?> items) {
        // Example: a nextPage of 2 becomes 3 with the same page size.
        nextPage = new PageInfo(nextPage.page + 1, nextPage.pageSize);
    }
}
