/*
 * Header component listing participating games: total is a count held separately from games, which
 * holds the GameIconInfo entries to show.
 */
package com.ct.rantu.appreciate.data.pojo.header.item;

import com.ct.rantu.appreciate.data.pojo.header.GameIconInfo;
import com.ct.rantu.appreciate.data.pojo.header.HeaderItem;

import java.util.List;

/**
 * header游戏列表
 */
public final class GameListHeaderItem extends HeaderItem {

    public int total;

    public List<GameIconInfo> games;

}
