/*
 * Makes the toolbar opaque as the list header scrolls away, over the distance the fragment passes
 * in as maxHeight.
 */
package com.ct.rantu.appreciate.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class AppreciateScrollListener extends RecyclerView.OnScrollListener {

    final AppreciateFragment fragment;

    final float maxHeight;

    AppreciateScrollListener(AppreciateFragment fragment, float maxHeight) {
        this.fragment = fragment;
        this.maxHeight = maxHeight;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int x, int y) {
        super.onScrolled(recyclerView, x, y);

        View view = recyclerView.getChildAt(0);
        if (view == null) {
            return;
        }

        if (recyclerView.getChildLayoutPosition(view) == 0) {
            // Alpha grows with how far the header's top has moved above the list; for example,
            // maxHeight 840px and top -420px give 0.5.
            float offset = -1.0f * view.getTop() / maxHeight;

            // Capped at 1, so scrolling past maxHeight keeps the bar fully opaque.
            offset = offset > 1 ? 1 : offset;

            fragment.setBgAlpha(offset);
        } else {
            // Once the header is no longer the first child, the bar is fully opaque.
            fragment.setBgAlpha(1.0f);
        }
    }
}
