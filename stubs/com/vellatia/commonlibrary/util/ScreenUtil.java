// Stand-in for the common library's screen helpers.
package com.vellatia.commonlibrary.util;

import android.content.res.Resources;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * The display width in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
