package com.ct.rantu.appreciate.data.pojo.header;

/**
 * 游戏鉴赏列表 - 组件基类
 */
public abstract class HeaderItem {
}
