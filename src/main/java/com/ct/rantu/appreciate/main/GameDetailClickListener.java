/*
 * Click handler for a list row. It passes the row item's game id to the listener's onScoreClick.
 * With a null listener the click does nothing, and the stored holder is not read by onClick.
 */
package com.ct.rantu.appreciate.main;

import android.view.View;

import com.ct.rantu.appreciate.data.pojo.AppreciateItem;

final class GameDetailClickListener implements View.OnClickListener {

    final AppreciateItemViewHolder viewHolder;
    final AppreciateItemViewHolder.ItemActionListener callback;
    final AppreciateItem item;

    GameDetailClickListener(AppreciateItemViewHolder holder, AppreciateItemViewHolder.ItemActionListener callback, AppreciateItem item) {
        this.viewHolder = holder;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            callback.onScoreClick(item.game.gameId);
        }
    }
}
