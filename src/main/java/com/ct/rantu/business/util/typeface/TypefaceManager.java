/*
 * Holds one instance whose bold condensed sans-serif typeface, made once when the class loads, is
 * used for numbers.
 */
package com.ct.rantu.business.util.typeface;

import android.graphics.Typeface;

/**
 * 字体管理：数字使用的字体
 */
public final class TypefaceManager {

    private static final TypefaceManager INSTANCE = new TypefaceManager();

    public final Typeface numberTypeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);

    private TypefaceManager() {
    }

    public static TypefaceManager getInstance() {
        return INSTANCE;
    }
}
