/*
 * One statistic in the header, made of an infoType code, a title and an int value, which
 * getInfoText turns into display text.
 */
package com.ct.rantu.appreciate.data.pojo.header.item;

import com.ct.rantu.business.util.TextFormatUtil;

/**
 * 鉴赏页 - header统计信息项
 */

public final class AppreciateCommentInfo {

    public @interface InfoType {
    }

    @InfoType
    public int infoType;

    public String title;

    public int value;

    /**
     * Types 1 and 2 append a unit (款 or 条) to TextFormatUtil.formatCount of value, type 3 uses
     * formatValue alone, and any other type yields an empty string.
     */
    public final String getInfoText() {
        switch (this.infoType) {
            case 1:

                return String.format("%s款", TextFormatUtil.formatCount(this.value));
            case 2:

                return String.format("%s条", TextFormatUtil.formatCount(this.value));
            case 3:

                return TextFormatUtil.formatValue(this.value);
        }

        return "";
    }
}
