// Stand-in for the UI kit's ViewPager.
package com.norrirel.uikit.widget.compat;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class NGViewPager extends ViewPager {

    public NGViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a page-change listener.
     */
    public void a(ViewPager.OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}
