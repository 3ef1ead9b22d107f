/*
 * Receives the first page of items for AppreciatePresenter on the main thread. It rebuilds the
 * whole list from that page, sets the has-more or no-more footer, chooses the empty or content
 * state and restarts the progress counters. onCompleted ends the load and hides the loading view.
 * onError shows an error page only when no rows are listed.
 */
package com.ct.rantu.appreciate.main;

import com.norrirel.adapter.model.TypeEntry;
import com.ct.rantu.appreciate.data.pojo.AppreciateItem;
import com.ct.rantu.business.exception.BusinessException;
import com.ct.rantu.business.exception.ServerException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;

final class ReviewFirstPageSubscriber extends Subscriber<List<AppreciateItem>> {
    final AppreciatePresenter presenter;

    ReviewFirstPageSubscriber(AppreciatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(List<AppreciateItem> appreciateItems) {
        int pageSize = 10;
        // More pages are expected only when this page has at least 10 items: 10 items sets
        // hasMore, while 7 items shows no-more. A null list counts as the end.
        this.presenter.listHelper.getDataModel().hasMore = appreciateItems != null && appreciateItems.size() >= pageSize;
        if (appreciateItems != null && appreciateItems.size() >= pageSize) {
            // 列表滑动到底部，是否加载更多
            this.presenter.mView.showHasMore();

        } else {
            // 滑动到底部，提示：已经全部加载
            this.presenter.mView.showNoMore();
        }

        // 更新 adapter
        List<TypeEntry> configItems = new ArrayList<>();
        configItems.addAll(TypeEntry.toEntryList(appreciateItems, 1));
        if (!configItems.isEmpty()) {
            // The title row (type 0) goes in front only when rows exist, so an empty page leaves
            // the model empty and the empty view is shown.
            configItems.add(0, TypeEntry.toEntry(this.presenter.mView.getTitle(), 0));
        }
        // 展示 词条列表
        this.presenter.listHelper.getDataModel().setAll(configItems);
        this.presenter.listHelper.onFirstPageLoaded(appreciateItems);

        if (this.presenter.listHelper.dataModel.isEmpty()) {
            this.presenter.mView.showEmpty(null);
        } else {
            this.presenter.mView.showContent();
        }

        // Counters restart from this page: 10 items with 3 owned give totalCount 10 and
        // finishedCount 3. A null list gives 0 and 0.
        this.presenter.finishedCount = 0;
        this.presenter.totalCount = appreciateItems == null ? 0 : appreciateItems.size();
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
        // 隐藏加载页面
        this.presenter.mView.hideLoading();
    }

    @Override
    public final void onError(Throwable e) {
        String errorMessage = null;
        // Only business and server exceptions pass their message to the view; any other error
        // gives null.
        if (e instanceof BusinessException || e instanceof ServerException) {
            errorMessage = e.getMessage();
        }
        this.presenter.mView.onLoadFailed(errorMessage);
        // 无数据时显示错误页
        if (this.presenter.listHelper.dataModel.isEmpty()) {
            // The error page replaces the screen only when no rows are listed. Otherwise the
            // earlier rows stay and content is shown.
            this.presenter.mView.showError(0, errorMessage);
        } else {
            this.presenter.mView.showContent();
        }
    }
}
