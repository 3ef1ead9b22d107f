/*
 * Draws a stretchable banner: a pill-shaped bar with a peaked tab rising from its top edge, filled
 * in anF[0] and outlined by a band in anF[1], plus a short stroked curve in anF[2] beside the tab.
 * Coordinates are laid out for a width of 292. Right-end x values add anE.width() - 292, tab x
 * values add half of that, and left-end x and every y stay fixed, so only the width follows anE. c
 * expects a Canvas, a Looper and a Rect in argv.
 */
package com.ct.rantu.appreciate.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Looper;

public final class TipsBannerIcon extends cn.a.a.b {

    public TipsBannerIcon() {
        type = 1;
        width = 272;
        height = 88;
        anE = new Rect();
        anN = 0;
        // Colors in drawing order: bar fill, outline band, stroked curve.
        anF = new int[] {-11264, -14277082, -14277082};
    }

    /**
     * Writes 40, 32, 40 and 18 into the caller's Rect. Because these are nonzero, the method
     * always returns true.
     */
    public final boolean getPadding(Rect padding) {
        padding.left = 40;
        padding.top = 32;
        padding.right = 40;
        padding.bottom = 18;
        return (padding.left  |
                padding.top   |
                padding.right |
                padding.bottom) != 0;
    }

    @Override
    public final void c(Object... argv) {
        Canvas canvas = (Canvas) argv[0];
        Looper loopers = (Looper) argv[1];

        Paint paint0, paint2;
        Paint paint1, paint3;
        Path path;
        // argv[2] must be a Rect. anE is passed to a(...) here, before any coordinate reads its
        // width.
        a((Rect) argv[2], anE, anK, anL);

        paint0 = a(loopers);
        paint0.setFlags(389);
        paint0.setStyle(Paint.Style.FILL);
        paint1 = a(loopers);
        paint1.setFlags(389);
        // This STROKE paint is only used for the final curve, while both filled paths go through
        // paint0.
        paint1.setStyle(Paint.Style.STROKE);

        paint2 = a(loopers, paint0);
        paint2.setColor(anF[0]);
        path = b(loopers);
        a(path, 255f + (anE.width() - 292f) * 1f, 17f);
        // Worked case: if anE is 392 wide, the offset is 100. The right-end x of 255 becomes 355
        // and this tab x of 152.5 becomes 202.5, so the tab moves half as far as the right end
        // while the left end at 37 stays fixed.
        b(path, 152.5f + (anE.width() - 292f) * 0.5f, 17f);
        a(path, 146.3f + (anE.width() - 292f) * 0.5f, 9.6f, 140.1f + (anE.width() - 292f) * 0.5f, 3f, 137.4f + (anE.width() - 292f) * 0.5f, 3f);
        a(path, 134.69998f + (anE.width() - 292f) * 0.5f, 3f, 129.5f + (anE.width() - 292f) * 0.5f, 9.6f, 124.399994f + (anE.width() - 292f) * 0.5f, 17f);
        b(path, 37f, 17f);
        a(path, 18.2f, 17f, 3f, 32.2f, 3f, 51f);
        a(path, 3f, 69.8f, 18.2f, 85f, 37f, 85f);
        b(path, 255f + (anE.width() - 292f) * 1f, 85f);
        a(path, 273.8f + (anE.width() - 292f) * 1f, 85f, 289f + (anE.width() - 292f) * 1f, 69.8f, 289f + (anE.width() - 292f) * 1f, 51f);
        a(path, 289f + (anE.width() - 292f) * 1f, 32.2f, 273.80002f + (anE.width() - 292f) * 1f, 17f, 255f + (anE.width() - 292f) * 1f, 17f);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint2);

        // paint2 is reused for the outline, with only its color changed.
        paint2.setColor(anF[1]);
        path = b(loopers);
        a(path, 137.5f + (anE.width() - 292f) * 0.5f, 3);
        a(path, 140.2f + (anE.width() - 292f) * 0.5f, 3, 146.4f + (anE.width() - 292f) * 0.5f, 9.6f, 152.6f + (anE.width() - 292f) * 0.5f, 17);
        b(path, 255f + (anE.width() - 292f) * 1f, 17f);
        a(path, 273.8f + (anE.width() - 292f) * 1f, 17f, 289f + (anE.width() - 292f) * 1f, 32.2f, 289f + (anE.width() - 292f) * 1f, 51f);
        a(path, 289f + (anE.width() - 292f) * 1f, 69.8f, 273.8f + (anE.width() - 292f) * 1f, 85f, 255f + (anE.width() - 292f) * 1f, 85f);
        b(path, 37f, 85f);
        a(path, 18.2f, 85f, 3f, 69.8f, 3f, 51f);
        a(path, 3f, 32.2f, 18.2f, 17f, 37f, 17f);
        b(path, 124.5f + (anE.width() - 292f) * 0.5f, 17f);
        a(path, 129.5f + (anE.width() - 292f) * 0.5f, 9.6f, 134.8f + (anE.width() - 292f) * 0.5f, 3f, 137.5f + (anE.width() - 292f) * 0.5f, 3f);
        // Here a second contour starts. It traces the outer edge counterclockwise, 3 units outside
        // the first contour, which runs clockwise. Under WINDING fill the area inside both cancels
        // out, so only the 3 unit band between them is painted.
        a(path, 137.5f + (anE.width() - 292f) * 0.5f, 0f);
        a(path, 135f + (anE.width() - 292f) * 0.5f, 0f, 131.5f + (anE.width() - 292f) * 0.5f, 1.7f, 122.9f + (anE.width() - 292f) * 0.5f, 14f);
        b(path, 37f, 14f);
        a(path, 16.6f, 14f, 0f, 30.6f, 0f, 51f);
        a(path, 0f, 71.4f, 16.6f, 88f, 37f, 88f);
        b(path, 255f + (anE.width() - 292f) * 1f, 88f);
        a(path, 275.4f + (anE.width() - 292f) * 1f, 88f, 292f + (anE.width() - 292f) * 1f, 71.4f, 292f + (anE.width() - 292f) * 1f, 51f);
        a(path, 292f + (anE.width() - 292f) * 1f, 30.6f, 275.4f + (anE.width() - 292f) * 1f, 14f, 255f + (anE.width() - 292f) * 1f, 14f);
        b(path, 153.90001f + (anE.width() - 292f) * 0.5f, 14f);
        a(path, 143.6f + (anE.width() - 292f) * 0.5f, 1.7f, 139.90001f + (anE.width() - 292f) * 0.5f, 0f, 137.5f + (anE.width() - 292f) * 0.5f, 0f);
        b(path, 137.5f + (anE.width() - 292f) * 0.5f, 0f);
        path.close();
        path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(path, paint2);

        paint3 = a(loopers, paint1);
        paint3.setColor(anF[2]);
        a(paint3, 3f);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        paint3.setStrokeJoin(Paint.Join.ROUND);
        path = b(loopers);
        // An open path that is never closed, running from (128, 10) to (122, 22) before offsets.
        // It is drawn with round caps and joins.
        a(path, 128f + (anE.width() - 292f) * 0.5f, 10f);
        a(path, 128f + (anE.width() - 292f) * 0.5f, 10f, 123.7f + (anE.width() - 292f) * 0.5f, 15.4f, 122f + (anE.width() - 292f) * 0.5f, 22f);
        canvas.drawPath(path, paint3);

        d(loopers);
    }

}
