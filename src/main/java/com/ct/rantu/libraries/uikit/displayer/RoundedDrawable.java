/*
 * Draws a bitmap stretched to the drawable's bounds with corners rounded by a fixed radius.
 * onBoundsChange rebuilds the rectangle and a shader matrix that scales the bitmap and moves it
 * onto the bounds. draw then fills a rounded rectangle using that shader. Alpha and color filter
 * both work through the shared paint.
 */
package com.ct.rantu.libraries.uikit.displayer;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * 圆角图片：位图缩放到边界大小，按给定半径裁出圆角
 */
public class RoundedDrawable extends Drawable {

    private final Bitmap bitmap;

    private final float radius;

    private final BitmapShader shader;

    /**
     * Anti-aliasing smooths the curved corners, and bitmap filtering smooths the scaled pixels.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private final RectF rect = new RectF();

    private final Matrix matrix = new Matrix();

    public RoundedDrawable(Bitmap bitmap, float radius) {
        this.bitmap = bitmap;
        this.radius = radius;
        // CLAMP repeats the edge pixels if the shape ever reaches past the scaled bitmap.
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        rect.set(bounds);
        // Scales to the exact bounds without keeping the aspect ratio. Example: a 100x50 bitmap in
        // 200x200 bounds gets a scale of 2 by 4.
        matrix.setScale(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
        // The translation is applied after scaling, so the bitmap's top-left lands on the bounds'
        // top-left rather than on the canvas origin.
        matrix.postTranslate(bounds.left, bounds.top);
        shader.setLocalMatrix(matrix);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reports translucent because the corners outside the rounded rectangle are left unpainted
        // and the paint carries alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
