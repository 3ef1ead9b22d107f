/*
 * A top bar with a back button, a tappable title and one right icon, inflated from a layout into
 * itself. Its background is a color drawable kept in a field so setBgAlpha can fade it. Top
 * padding equal to the status bar height keeps its content below the status bar. Taps on all three
 * views come to onClick, which routes them to a single ToolBarClickListener.
 */
package com.ct.rantu.business.widget.toolbar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ct.rantu.R;
import com.norrirel.uikit.util.DisplayUtil;

/**
 * 页面顶部栏：返回按钮、标题、右侧图标，背景可渐隐；顶部留出状态栏高度
 */
public class ToolBar extends LinearLayout implements View.OnClickListener {

    private final TextView backView;

    private final TextView titleView;

    private final ImageView rightIcon1;

    /**
     * Kept so that setBgAlpha changes only this drawable's alpha, not the whole view's, which
     * leaves the text and icons opaque.
     */
    private final Drawable background;

    private ToolBarClickListener actionListener;

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the layout's views to this bar, so the lookups below search inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true);
        backView = (TextView) findViewById(R.id.toolbar_back);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        rightIcon1 = (ImageView) findViewById(R.id.toolbar_right_icon1);
        backView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightIcon1.setOnClickListener(this);

        background = new ColorDrawable(ContextCompat.getColor(context, R.color.toolbar_bg));
        setBackground(background);
        setPadding(0, DisplayUtil.getStatusBarHeight(getResources()), 0, 0);
    }

    /**
     * Clears the title and the right icon, and makes the background opaque.
     */
    public void reset() {
        titleView.setText(null);
        rightIcon1.setImageDrawable(null);
        rightIcon1.setVisibility(GONE);
        setBgAlpha(1.0f);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightSlot1(Drawable icon) {
        rightIcon1.setImageDrawable(icon);
    }

    public void setRightIcon1Visible(boolean visible) {
        rightIcon1.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setActionListener(ToolBarClickListener listener) {
        this.actionListener = listener;
    }

    /**
     * 0 is a transparent background and 1 an opaque one.
     */
    public void setBgAlpha(float alpha) {
        // Maps 0..1 to 0..255 with rounding; for example, 0.5 gives 128. The alpha should stay
        // within 0..1.
        background.setAlpha(Math.round(alpha * 255));
    }

    @Override
    public void onClick(View view) {
        if (actionListener == null) {
            return;
        }
        // Anything other than the back button or the title is the right icon, the only other view
        // given this listener.
        if (view == backView) {
            actionListener.onBackClick();
        } else if (view == titleView) {
            actionListener.onRefreshClick();
        } else {
            actionListener.onRightIcon1Click(view);
        }
    }
}
