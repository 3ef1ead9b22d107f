/*
 * Forwards the load-more trigger from LoadMoreView to the fragment's presenter, which fetches the
 * next page.
 */
package com.ct.rantu.appreciate.main;

import com.ct.rantu.libraries.uikit.loadmore.OnLoadMoreListener;

final class AppreciateLoadMoreListener implements OnLoadMoreListener {
    final AppreciateFragment fragment;

    AppreciateLoadMoreListener(AppreciateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.presenter.loadNextPage();
    }

}
