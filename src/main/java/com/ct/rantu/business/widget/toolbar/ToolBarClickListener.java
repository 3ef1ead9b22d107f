package com.ct.rantu.business.widget.toolbar;

import android.view.View;

/**
 * Toolbar taps; override the ones a page handles.
 */
public abstract class ToolBarClickListener {

    /** 返回按钮 */
    public void onBackClick() {
    }

    /** 右侧第一个图标 */
    public void onRightIcon1Click(View view) {
    }

    /** 点击标题 */
    public void onRefreshClick() {
    }
}
