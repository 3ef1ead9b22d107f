/*
 * Stores the loaded page as the presenter's header, which shareAppreciate and the notification
 * receiver read later. It passes the header items to the view and shows the right icon only when
 * share data exists.
 */
package com.ct.rantu.appreciate.main;

import com.ct.rantu.appreciate.data.pojo.header.AppreciatePage;

import rx.functions.Action1;

final class HeaderLoadSubscriber implements Action1<AppreciatePage> {
    final AppreciatePresenter presenter;

    HeaderLoadSubscriber(AppreciatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(AppreciatePage pageData) {
        this.presenter.header = pageData;
        this.presenter.mView.setHeaderData(this.presenter.header.items);
        this.presenter.mView.setRightIconVisible(this.presenter.header.share != null);
    }
}
