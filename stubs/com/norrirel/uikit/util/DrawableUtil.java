// Stand-in for the UI kit's drawable helpers: vector icons from the registered module providers,
// else the raw resource decoded as a bitmap.
package com.norrirel.uikit.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class DrawableUtil {

    private DrawableUtil() {
    }

    public static Drawable fromRaw(Context context, int rawId) {
        Drawable icon = cn.a.a.i.a(rawId);
        if (icon != null) {
            return icon;
        }
        InputStream in = context.getResources().openRawResource(rawId);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // ignored
            }
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static Drawable getDrawable(Context context, int rawId) {
        return fromRaw(context, rawId);
    }
}
