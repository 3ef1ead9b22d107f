/*
 * Draws one thin diagonal line, which AppreciateProfileView uses as a separator between comment
 * cards. init prepares an anti-aliased white paint at about 40% opacity with a one-pixel stroke,
 * and onDraw stretches the line across the measured size.
 */
package com.ct.rantu.appreciate.view.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class SlashView extends View {

    private Paint paint;

    public SlashView(Context context) {
        super(context);
        init();
    }

    public SlashView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlashView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 255 * 40 / 100 is integer arithmetic and gives an alpha of 102, about 40% opacity.
        paint.setColor(Color.argb(255 * 40 / 100, 255, 255, 255));
        paint.setStrokeWidth(1F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Line from the bottom-left to the top-right corner
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        // Example: a 20x36 view draws from (0, 36) to (20, 0), so the slash leans to the right.
        canvas.drawLine(0, h, w, 0, paint);
    }
}
