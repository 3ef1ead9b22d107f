/*
 * Plain data holder for a game: id, icon, name, zone image and category.
 */
package com.ct.rantu.business.homepage.index.data.model;

/**
 * 游戏信息
 */
public class Game {

    public int gameId;

    public String gameIcon;

    public String gameName;

    /**
     * 游戏专区图片
     */
    public String gameZoneImg;

    public GameCate category;
}
