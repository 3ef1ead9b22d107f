/*
 * Extends the inherited total score with a review count and per-dimension scores.
 */
package com.ct.rantu.business.homepage.index.data.model;

import java.util.ArrayList;

/**
 * 游戏点评汇总：总分、点评数和各维度评分
 */
public class ReviewSummary extends GameScoreInfo {

    public int reviewCount;

    public ArrayList<HomepageDimensionScore> dimensionScores;
}
