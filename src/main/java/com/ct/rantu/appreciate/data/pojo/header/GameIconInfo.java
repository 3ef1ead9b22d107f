/*
 * One participating game for the header icon row, with its id and icon.
 */
package com.ct.rantu.appreciate.data.pojo.header;

/**
 * 参与的游戏ICON
 */
public final class GameIconInfo {

    public int gameId;

    public String gameIcon;

}
