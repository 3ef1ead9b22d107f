/*
 * Sets the view's click listener, replacing any listener set before.
 */
package com.ct.rantu.business.util.click;

import android.view.View;

/**
 * 绑定点击事件
 */
public final class ClickBinder {

    private ClickBinder() {
    }

    public static void bind(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
