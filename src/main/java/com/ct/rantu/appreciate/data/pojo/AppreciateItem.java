package com.ct.rantu.appreciate.data.pojo;

import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.homepage.index.data.model.GameScoreInfo;
import com.ct.rantu.business.modules.review.pojo.Review;

/**
 * 鉴赏列表数据项，包含游戏、点评及评分信息
 */
public final class AppreciateItem {

    /**
     * 游戏信息
     */
    public Game game;

    /**
     * 点评信息
     */
    public Review review;

    /**
     * 游戏评分
     */
    public GameScoreInfo score;

    /**
     * 是否为本人的鉴赏
     */
    public boolean owner;

}
