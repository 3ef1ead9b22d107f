// Stand-in for the UI kit's page indicator: one dot per page, the current one opaque white.
package com.norrirel.uikit.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicator extends View {

    private static final int CURRENT_COLOR = 0xFFFFFFFF;

    private static final int OTHER_COLOR = 0x66FFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float radius;

    private final float gap;

    private int itemCount;

    private int currentItem;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
    }

    public void setItemCount(int count) {
        itemCount = count;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        invalidate();
    }

    private float dotsWidth() {
        return itemCount > 0 ? itemCount * 2 * radius + (itemCount - 1) * gap : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(dotsWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = (getWidth() - dotsWidth()) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == currentItem ? CURRENT_COLOR : OTHER_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
