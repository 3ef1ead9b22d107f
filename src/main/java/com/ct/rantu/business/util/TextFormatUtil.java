package com.ct.rantu.business.util;

import java.util.Locale;

/**
 * 数量文本格式化
 */
public final class TextFormatUtil {

    private TextFormatUtil() {
    }

    /**
     * A count as it is, capped at 9999+.
     */
    public static String formatCount(int count) {
        return count > 9999 ? "9999+" : String.valueOf(count);
    }

    /**
     * A value as it is below 10000, else in 万 with one decimal, e.g. 12345 gives "1.2万".
     */
    public static String formatValue(int value) {
        if (value < 10000) {
            return String.valueOf(value);
        }
        return String.format(Locale.US, "%.1f万", value / 10000f).replace(".0万", "万");
    }
}
