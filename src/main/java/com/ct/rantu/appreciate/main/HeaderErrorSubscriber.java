/*
 * Runs when the header request fails. It switches the view to an opaque toolbar and leaves the
 * presenter's header as it was.
 */
package com.ct.rantu.appreciate.main;

import rx.functions.Action1;

final class HeaderErrorSubscriber implements Action1<Throwable> {
    final AppreciatePresenter presenter;

    HeaderErrorSubscriber(AppreciatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Throwable throwable) {
        this.presenter.mView.showOpaqueToolbar();
    }
}
