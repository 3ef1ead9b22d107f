/*
 * A RecyclerView that can stop the refresh spinner of its direct parent, as TemplateFragment does
 * when a load ends.
 */
package com.ct.rantu.libraries.uikit.recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 下拉刷新容器中的列表
 */
public class PullRefreshRecyclerView extends RecyclerView {

    public PullRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stops the pull-to-refresh spinner of the container around the list.
     */
    public void hideLoading() {
        // Only the direct parent is checked; without a SwipeRefreshLayout there, the call does
        // nothing.
        if (getParent() instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) getParent()).setRefreshing(false);
        }
    }
}
