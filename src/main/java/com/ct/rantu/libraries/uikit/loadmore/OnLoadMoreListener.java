/*
 * The callback LoadMoreView calls when it switches to loading, after a scroll to the bottom or a
 * retry tap.
 */
package com.ct.rantu.libraries.uikit.loadmore;

/**
 * 列表到底，需要加载下一页
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
