// Stand-in for the vector-icon runtime's base drawable: scales the icon units to the bounds and
// lets the subclass draw its paths.
package cn.a.a;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;

public abstract class b extends Drawable {

    /**
     * 0: width and height scale independently; 1: only the width stretches; 3: both stretch.
     */
    public int type;

    public int width;

    public int height;

    public int anN;

    public int[] anF;

    public Rect anE;

    public float anK;

    public float anL;

    private ColorFilter colorFilter;

    /**
     * Draws the icon; argv is {Canvas, Looper, Rect bounds}.
     */
    public abstract void c(Object... argv);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        float sx = bounds.width() / (float) width;
        float sy = bounds.height() / (float) height;
        if (type == 1) {
            anK = sy;
            anL = sy;
        } else if (type == 3) {
            anK = Math.min(sx, sy);
            anL = anK;
        } else {
            anK = sx;
            anL = sy;
        }
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(anK, anL);
        c(canvas, Looper.getMainLooper(), bounds);
        canvas.restoreToCount(save);
    }

    protected Paint a(Looper looper) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(colorFilter);
        return paint;
    }

    protected Paint a(Looper looper, Paint paint) {
        return new Paint(paint);
    }

    protected Path b(Looper looper) {
        return new Path();
    }

    protected void a(Path path, float x, float y) {
        path.moveTo(x, y);
    }

    protected void a(Path path, float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    protected void b(Path path, float x, float y) {
        path.lineTo(x, y);
    }

    protected void a(Paint paint, float width) {
        paint.setStrokeWidth(width);
    }

    /**
     * End of a draw pass; paints and paths are not pooled, so there is nothing to release.
     */
    protected void d(Looper looper) {
    }

    /**
     * Writes the bounds in icon units into out: (0, 0, width / k, height / l).
     */
    protected void a(Rect bounds, Rect out, float k, float l) {
        out.set(0, 0, Math.round(bounds.width() / k), Math.round(bounds.height() / l));
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
