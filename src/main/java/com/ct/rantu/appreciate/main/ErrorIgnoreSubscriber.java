/*
 * Error handler for the AppreciateEvent bus subscription. It drops every error, so RxJava does not
 * raise its missing-error-handler failure.
 */
package com.ct.rantu.appreciate.main;

import rx.functions.Action1;

final class ErrorIgnoreSubscriber implements Action1<Throwable> {
    final AppreciatePresenter presenter;

    ErrorIgnoreSubscriber(AppreciatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Throwable throwable) {
        // do nothing
    }
}
