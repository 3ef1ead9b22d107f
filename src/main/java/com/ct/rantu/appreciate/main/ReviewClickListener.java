/*
 * Click handler for a row's review. It passes the clicked view and the item's review to the
 * listener's onReviewClick. With a null listener the click does nothing; the stored holder is not
 * read by onClick.
 */
package com.ct.rantu.appreciate.main;

import android.view.View;

import com.ct.rantu.appreciate.data.pojo.AppreciateItem;

/**
 * 晒单点击事件
 */
final class ReviewClickListener implements View.OnClickListener {

    final AppreciateItemViewHolder viewHolder;
    final AppreciateItemViewHolder.ItemActionListener callback;
    final AppreciateItem item;

    ReviewClickListener(AppreciateItemViewHolder holder, AppreciateItemViewHolder.ItemActionListener callback, AppreciateItem item) {
        this.viewHolder = holder;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (callback != null) {
            callback.onReviewClick(v, item.review);
        }
    }
}
