/*
 * Error handler for the profile view's refresh subscription; it discards every error, so none is
 * thrown out of the stream.
 */
package com.ct.rantu.appreciate.view.header;

import rx.functions.Action1;

final class ErrorIgnoreListener implements Action1<Throwable> {

    final AppreciateProfileView profileView;

    ErrorIgnoreListener(AppreciateProfileView profileView) {
        this.profileView = profileView;
    }

    @Override
    public final void call(Throwable error) {

    }
}
