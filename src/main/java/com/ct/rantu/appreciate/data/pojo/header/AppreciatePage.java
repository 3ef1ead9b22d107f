/*
 * Parsed list page holding the header entries as a list, plus share data that may be null.
 */
package com.ct.rantu.appreciate.data.pojo.header;

import android.support.annotation.Nullable;

import java.util.List;

/**
 * 游戏鉴赏列表 - 解析模型
 */

public final class AppreciatePage {

    public List<AppreciateHeader<? extends HeaderItem>> items;

    @Nullable
    public ShareInfo share;
}
