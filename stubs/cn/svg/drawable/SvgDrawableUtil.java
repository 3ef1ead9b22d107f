// Stand-in for the vector-icon library's helper: an icon tinted with a colour resource.
package cn.svg.drawable;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.norrirel.uikit.util.DrawableUtil;

public final class SvgDrawableUtil {

    private SvgDrawableUtil() {
    }

    public static Drawable getDrawable(Context context, int rawId, int colorResId) {
        Drawable drawable = DrawableUtil.fromRaw(context, rawId).mutate();
        drawable.setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
