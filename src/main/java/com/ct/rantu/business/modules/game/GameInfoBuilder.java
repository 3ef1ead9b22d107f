package com.ct.rantu.business.modules.game;

import android.os.Bundle;
import android.view.View;

/**
 * 打开游戏相关页面时带上的游戏信息
 */
public final class GameInfoBuilder {

    public static final String VIEW_RECT = "view_rect";

    private GameInfoBuilder() {
    }

    /**
     * Holds the tapped view's place on screen (left, top, right, bottom) when there is one, so the
     * next page can start from it.
     */
    public static Bundle build(String gameName, String gameIcon, View view) {
        Bundle bundle = new Bundle();
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            bundle.putIntArray(VIEW_RECT, new int[]{location[0], location[1],
                    location[0] + view.getWidth(), location[1] + view.getHeight()});
        }
        return bundle;
    }
}
