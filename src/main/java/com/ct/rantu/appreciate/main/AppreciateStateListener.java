/*
 * Handles the state layout's retry action by asking the fragment's presenter to reload, passing
 * false.
 */
package com.ct.rantu.appreciate.main;

import com.ct.rantu.libraries.uikit.stateview.AGStateLayout;

final class AppreciateStateListener implements AGStateLayout.OnRetryListener {

    final AppreciateFragment fragment;

    AppreciateStateListener(AppreciateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRetry() {
        fragment.presenter.reload(false);
    }
}
