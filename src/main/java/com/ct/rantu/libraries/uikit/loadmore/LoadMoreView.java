/*
 * A list footer TextView with a small state machine. attach adds it to the adapter, along with a
 * scroll listener that starts a load when the list cannot scroll further down while in the
 * has-more state. loadMore switches to loading and calls the listener, and the caller then reports
 * back through showHasMore, showNoMore or showError. Tapping the footer retries only after an
 * error.
 */
package com.ct.rantu.libraries.uikit.loadmore;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ct.rantu.R;
import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.uikit.util.DisplayUtil;

/**
 * 列表底部的加载更多：还有更多 / 加载中 / 没有更多 / 加载失败（点击重试）。
 * 还有更多时列表滑到底部即加载下一页。
 */
public class LoadMoreView extends TextView implements View.OnClickListener {

    static final int STATE_IDLE = 0;
    static final int STATE_HAS_MORE = 1;
    static final int STATE_LOADING = 2;
    static final int STATE_NO_MORE = 3;
    static final int STATE_ERROR = 4;

    /**
     * Starts idle, so scrolling loads nothing until showHasMore is called.
     */
    int state = STATE_IDLE;

    private final OnLoadMoreListener listener;

    LoadMoreView(Context context, OnLoadMoreListener listener) {
        super(context);
        this.listener = listener;
        setGravity(Gravity.CENTER);
        setMinHeight(DisplayUtil.dpToPxInt(context, 48));
        setTextColor(ContextCompat.getColor(context, R.color.appreciate_info_title));
        setOnClickListener(this);
    }

    /**
     * Adds the footer to the adapter and watches the list for its bottom.
     */
    public static LoadMoreView attach(RecyclerViewAdapter adapter, RecyclerView recyclerView, OnLoadMoreListener listener) {
        final LoadMoreView loadMoreView = new LoadMoreView(recyclerView.getContext(), listener);
        adapter.addFooter(loadMoreView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom. loadMore moves to the loading
                // state before calling the listener, so further scroll events cannot start a
                // second load of the same page.
                if (loadMoreView.state == STATE_HAS_MORE && !view.canScrollVertically(1)) {
                    loadMoreView.loadMore();
                }
            }
        });
        return loadMoreView;
    }

    public void showHasMore() {
        show(STATE_HAS_MORE, getContext().getString(R.string.load_more_has_more));
    }

    public void showNoMore() {
        show(STATE_NO_MORE, getContext().getString(R.string.load_more_no_more));
    }

    public void showError(String message) {
        // An empty or null message falls back to the generic error text.
        show(STATE_ERROR, TextUtils.isEmpty(message) ? getContext().getString(R.string.load_more_error) : message);
    }

    private void show(int state, String text) {
        this.state = state;
        setText(text);
    }

    /**
     * Package-private: only the scroll listener and a tap after an error start a load.
     */
    void loadMore() {
        show(STATE_LOADING, getContext().getString(R.string.load_more_loading));
        listener.onLoadMore();
    }

    @Override
    public void onClick(View view) {
        // Taps in other states are ignored, so a tap while loading cannot start a duplicate
        // request.
        if (state == STATE_ERROR) {
            loadMore();
        }
    }
}
