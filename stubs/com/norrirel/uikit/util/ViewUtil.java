// Stand-in for the UI kit's view helpers.
package com.norrirel.uikit.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewUtil {

    private ViewUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtil.dpToPxInt(context, dp);
    }

    public static View findView(View parent, int id) {
        return parent.findViewById(id);
    }

    public static int getStatusBarHeight(Resources resources) {
        return DisplayUtil.getStatusBarHeight(resources);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
