/*
 * Plain data holder for a game category's id and name.
 */
package com.ct.rantu.business.homepage.index.data.model;

/**
 * 游戏分类
 */
public class GameCate {

    public int cateId;

    public String cateName;
}
