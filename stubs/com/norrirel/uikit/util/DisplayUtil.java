// Stand-in for the UI kit's display helpers.
package com.norrirel.uikit.util;

import android.content.Context;
import android.content.res.Resources;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPxInt(Context context, float dp) {
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    /**
     * The framework's status_bar_height dimen, or 0 when there is none.
     */
    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
