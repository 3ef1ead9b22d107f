/*
 * Click handler for a row's game icon. It calls the listener's onGameClick with the clicked view
 * and the item's game id. With a null listener the click does nothing; the stored holder is not
 * read by onClick.
 */
package com.ct.rantu.appreciate.main;

import android.view.View;

import com.ct.rantu.appreciate.data.pojo.AppreciateItem;

final class GameIconClickListener implements View.OnClickListener {

    final AppreciateItemViewHolder viewHolder;
    final AppreciateItemViewHolder.ItemActionListener callback;
    final AppreciateItem item;

    GameIconClickListener(AppreciateItemViewHolder holder, AppreciateItemViewHolder.ItemActionListener callback, AppreciateItem item) {
        this.viewHolder = holder;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (callback != null) {
            callback.onGameClick(v, item.game.gameId);
        }
    }
}
