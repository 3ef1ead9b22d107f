/*
 * Holds a game's total score, kept as text.
 */
package com.ct.rantu.business.homepage.index.data.model;

/**
 * 游戏评分
 */
public class GameScoreInfo {

    public String totalScore;
}
