/*
 * Opens review pages by page name, each with a fresh argument Bundle keyed by BundleKeys. Every
 * open method fills its bundle and hands it to startPage, which forwards the name and bundle to
 * the framework environment's startFragment. The receiving page must therefore read the same keys
 * with the same types.
 */
package com.ct.rantu.business.modules.review;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.FrameworkFacade;

/**
 * 点评模块的页面入口和参数
 */
public final class ModuleReviewDef {

    /**
     * Argument keys shared by the openers and the pages they open; renaming a value breaks reading
     * on the other side.
     */
    public static final class BundleKeys {
        public static final String REVIEW = "review";
        public static final String IS_NEW_REVIEW = "is_new_review";
        public static final String GAME_ID = "game_id";
        public static final String REVIEW_ID = "review_id";
        public static final String GAME_INFO = "game_info";
        public static final String FROM = "from";
        public static final String SCORE_TYPE = "score_type";
    }

    private ModuleReviewDef() {
    }

    /**
     * 游戏的点评列表
     */
    public static void openGameReviews(int gameId, Bundle gameInfo) {
        Bundle args = new Bundle();
        args.putInt(BundleKeys.GAME_ID, gameId);
        // The game info is nested as a whole Bundle, so the page reads it back with getBundle.
        args.putBundle(BundleKeys.GAME_INFO, gameInfo);
        startPage("game_reviews", args);
    }

    /**
     * 点评详情
     */
    public static void openReviewDetail(int gameId, String reviewId, Bundle gameInfo, Bundle extras) {
        Bundle args = new Bundle();
        args.putInt(BundleKeys.GAME_ID, gameId);
        args.putString(BundleKeys.REVIEW_ID, reviewId);
        args.putBundle(BundleKeys.GAME_INFO, gameInfo);
        startPage("review_detail", args);
    }

    /**
     * 评分页
     */
    public static void openScorePage(int gameId, String from, int scoreType) {
        Bundle args = new Bundle();
        args.putInt(BundleKeys.GAME_ID, gameId);
        args.putString(BundleKeys.FROM, from);
        args.putInt(BundleKeys.SCORE_TYPE, scoreType);
        startPage("review_score", args);
    }

    private static void startPage(String pageName, Bundle args) {
        FrameworkFacade.getInstance().getEnvironment().startFragment(pageName, args);
    }
}
