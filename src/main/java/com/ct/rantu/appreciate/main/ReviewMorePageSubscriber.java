/*
 * Receives each later page on the main thread and appends its rows after the existing ones. It
 * adds to the presenter's progress counters instead of resetting them. A failure keeps the loaded
 * rows and shows a load-more error.
 */
package com.ct.rantu.appreciate.main;

import com.norrirel.adapter.model.TypeEntry;
import com.ct.rantu.appreciate.data.pojo.AppreciateItem;

import java.util.Collections;
import java.util.List;

import rx.Subscriber;

final class ReviewMorePageSubscriber extends Subscriber<List<AppreciateItem>> {
    final AppreciatePresenter presenter;

    ReviewMorePageSubscriber(AppreciatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(List<AppreciateItem> appreciateItems) {
        int pageSize = 10;
        // Uses the same threshold of 10 as the first page: fewer items means the end has been
        // reached.
        this.presenter.listHelper.getDataModel().hasMore = appreciateItems != null && appreciateItems.size() >= pageSize;
        if (appreciateItems != null && appreciateItems.size() >= pageSize) {
            // 列表滑动到底部，是否加载更多
            this.presenter.mView.showHasMore();

        } else {
            // 滑动到底部，提示：已经全部加载
            this.presenter.mView.showNoMore();
        }

        // 添加一页数据
        List<TypeEntry> configItems = TypeEntry.toEntryList(appreciateItems, 1);
        // No title row is added here, because the first page already inserted it.
        this.presenter.listHelper.getDataModel().addAll(configItems);

        this.presenter.listHelper.onNextPageLoaded(appreciateItems);
        if (this.presenter.listHelper.dataModel.isEmpty()) {
            this.presenter.mView.showEmpty(null);
        } else {
            this.presenter.mView.showContent();
        }

        // Counts accumulate: after 10 items with 3 owned, a page of 4 items with 1 owned gives 14
        // and 4.
        this.presenter.totalCount += appreciateItems == null ? 0 : appreciateItems.size();
        for (AppreciateItem item : appreciateItems == null ? Collections.<AppreciateItem>emptyList() : appreciateItems) {
            if (item.owner) {
                this.presenter.finishedCount++;
            }
        }
        AppreciatePresenter.reportProgress(this.presenter.totalCount, this.presenter.finishedCount);
    }

    @Override
    public final void onCompleted() {
        this.presenter.mView.onLoadFinished();
    }

    @Override
    public final void onError(Throwable e) {
        // Only the footer shows the failure; rows already listed stay visible.
        this.presenter.mView.onLoadFailed(null);
        this.presenter.mView.showLoadMoreError(null);
    }
}
