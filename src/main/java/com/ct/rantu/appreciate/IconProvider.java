/*
 * Maps three raw resource ids to vector icon objects. bL builds a new FlameIcon, RoundedFrameIcon
 * or TipsBannerIcon on every call, and bM calls bL at most once per id.
 */
package com.ct.rantu.appreciate;

import android.util.SparseArray;

import cn.a.a.b;

import com.ct.rantu.R;
import com.ct.rantu.appreciate.icon.FlameIcon;
import com.ct.rantu.appreciate.icon.RoundedFrameIcon;
import com.ct.rantu.appreciate.icon.TipsBannerIcon;

/**
 * 按资源 id 提供矢量图标，并缓存已创建的实例
 */
public final class IconProvider implements cn.a.a.a_2 {

    private final SparseArray<b> iconCache =
            new SparseArray<>();

    public final b bL(int type) {
        switch (type) {
            case R.raw.r2_appreciate_small_fire_icon:
                return new FlameIcon();

            case R.raw.r2_my_appraiser_list_comment_data_bg:
                return new RoundedFrameIcon();

            case R.raw.r2_my_appraiser_list_tips_bg:
                return new TipsBannerIcon();

            default:
                return null;
        }
    }

    public final b bM(int type) {
        // indexOfKey is used instead of a null check so that an id bL does not know is stored as
        // null and not looked up again. Callers of bM can still get null for such ids.
        if (iconCache.indexOfKey(type) >= 0) {
            return iconCache.get(type);
        } else {
            iconCache.put(type, bL(type));
            return iconCache.get(type);
        }
    }
}
