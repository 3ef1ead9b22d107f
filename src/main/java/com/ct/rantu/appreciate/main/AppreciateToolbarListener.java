/*
 * Handles toolbar actions for the appreciation fragment: back leaves the page, while both the
 * right icon and the refresh action call the presenter's shareAppreciate.
 */
package com.ct.rantu.appreciate.main;

import android.view.View;

import com.ct.rantu.business.widget.toolbar.ToolBarClickListener;

final class AppreciateToolbarListener extends ToolBarClickListener {

    final AppreciateFragment fragment;

    AppreciateToolbarListener(AppreciateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 后退按钮
     */
    @Override
    public final void onBackClick() {
        fragment.goBack();
    }

    /**
     * 右侧图标按钮
     */
    @Override
    public final void onRightIcon1Click(View view) {
        // Hides the list's loading indicator before sharing begins.
        fragment.recyclerView.hideLoading();
        fragment.presenter.shareAppreciate();
    }

    /**
     * 刷新按钮
     */
    @Override
    public final void onRefreshClick() {
        fragment.presenter.shareAppreciate();
    }
}
