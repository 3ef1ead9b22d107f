/*
 * Routes clicks from game rows to review module pages; the fragment registers it as the row
 * listener for item type 1.
 */
package com.ct.rantu.appreciate.main;

import android.view.View;

import com.ct.rantu.business.modules.game.GameInfoBuilder;
import com.ct.rantu.business.modules.review.ModuleReviewDef;
import com.ct.rantu.business.modules.review.pojo.Review;

final class AppreciateItemActions implements AppreciateItemViewHolder.ItemActionListener {

    final AppreciateFragment fragment;

    AppreciateItemActions(AppreciateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 游戏区，游戏点击监听
     */
    @Override
    public final void onGameClick(View view, int gameId) {
        // Opens the game's reviews, passing GameInfoBuilder data built only from the clicked view.
        ModuleReviewDef.openGameReviews(gameId, GameInfoBuilder.build(null, null, view));
    }

    /**
     * 游戏区，游戏点评入口
     */
    @Override
    public final void onReviewClick(View view, Review review) {
        // Status 2 is also the value that makes the row hide its review text. Such a click opens
        // the score page, passing "jyd", the fragment's page alias, and 1, instead of opening the
        // review detail.
        if (review.status == 2) {
            ModuleReviewDef.openScorePage(review.gameId, "jyd", 1);
        } else {
            ModuleReviewDef.openReviewDetail(review.gameId, review.reviewId, GameInfoBuilder.build(null, null, view), null);
        }
    }

    /**
     * 游戏区，游戏评分入口
     */
    @Override
    public final void onScoreClick(int gameId) {
        ModuleReviewDef.openScorePage(gameId, "jyd", 1);
    }

}
