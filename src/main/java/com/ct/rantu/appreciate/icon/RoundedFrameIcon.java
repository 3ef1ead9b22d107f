/*
 * Draws a resizable rounded frame as two filled paths: an outer ring in anF[0] and an inner
 * rounded rectangle in anF[1]. Coordinates are laid out for a 150 by 150 box. Each right-side x
 * adds anE.width() - 150 and each bottom y adds anE.height() - 150, while left and top values stay
 * fixed, so the shape stretches with anE. c expects a Canvas, a Looper and a Rect in argv, in that
 * order.
 */
package com.ct.rantu.appreciate.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Looper;

public final class RoundedFrameIcon extends cn.a.a.b {
    public RoundedFrameIcon() {
        type = 3;
        width = 146;
        height = 146;
        // Each icon gets its own Rect. c reads its width and height for every stretchable
        // coordinate.
        anE = new Rect();
        anN = 0;
        // Fill colors: index 0 for the ring and index 1 for the inner rectangle.
        anF = new int[] {-1728053248, -1728053248};
    }

    /**
     * Writes zero into all four sides of the caller's Rect. Their OR is therefore zero, so the
     * method always returns false.
     */
    public final boolean getPadding(Rect padding) {
        padding.left = 0;
        padding.top = 0;
        padding.right = 0;
        padding.bottom = 0;
        return (padding.left  |
                padding.top   |
                padding.right |
                padding.bottom) != 0;
    }

    @Override
    public final void c(Object... argv) {
        Canvas canvas = (Canvas) argv[0];
        Looper loopers = (Looper) argv[1];

        Paint paint0;
        Paint paint1;
        Path path;
        // argv[2] must be a Rect. This call with anE comes before any coordinate that reads
        // anE.width() or anE.height().
        a((Rect) argv[2], anE, anK, anL);

        paint0 = a(loopers);
        paint0.setFlags(389);
        paint0.setStyle(Paint.Style.FILL);

        paint1 = a(loopers, paint0);
        paint1.setColor(anF[0]);

        paint1 = a(loopers, paint1);
        path = b(loopers);
        // Worked case: if anE is 200 wide, the x offset is 200 - 150 = 50. This point moves from
        // 137.90001 to 187.90001, while the left-side x of 12.1 further down stays put.
        a(path, 137.90001f + (anE.width() - 150f) * 1f, 4f);
        a(path, 142.3f + (anE.width() - 150f) * 1f, 4f, 146.00002f + (anE.width() - 150f) * 1f, 7.6f, 146.00002f + (anE.width() - 150f) * 1f, 12f);
        b(path, 146.00002f + (anE.width() - 150f) * 1f, 138f + (anE.height() - 150f) * 1f);
        a(path, 146.00002f + (anE.width() - 150f) * 1f, 142.4f + (anE.height() - 150f) * 1f, 142.40001f + (anE.width() - 150f) * 1f, 146f + (anE.height() - 150f) * 1f, 137.90001f + (anE.width() - 150f) * 1f, 146f + (anE.height() - 150f) * 1f);
        b(path, 12.1f, 146f + (anE.height() - 150f) * 1f);
        a(path, 7.7f, 146f + (anE.height() - 150f) * 1f, 4f, 142.4f + (anE.height() - 150f) * 1f, 4f, 138f + (anE.height() - 150f) * 1f);
        b(path, 4f, 12f);
        a(path, 4f, 7.6f, 7.6f, 4f, 12.1f, 4f);
        b(path, 137.90001f + (anE.width() - 150f) * 1f, 4f);
        // The ring is one path with two contours. The inner contour above runs clockwise from 4 to
        // 146, and the outer contour from here runs counterclockwise from 0 to 150. Under WINDING
        // fill the middle cancels out and stays empty, leaving a band 4 units thick.
        a(path, 137.90001f + (anE.width() - 150f) * 1f, 0f);
        b(path, 12.1f, 0f);
        a(path, 5.4f, 0f, 0f, 5.4f, 0f, 12f);
        b(path, 0f, 138f + (anE.height() - 150f) * 1f);
        a(path, 0f, 144.6f + (anE.height() - 150f) * 1f, 5.4f, 150f + (anE.height() - 150f) * 1f, 12.1f, 150f + (anE.height() - 150f) * 1f);
        b(path, 137.90001f + (anE.width() - 150f) * 1f, 150f + (anE.height() - 150f) * 1f);
        a(path, 144.6f + (anE.width() - 150f) * 1f, 150f + (anE.height() - 150f) * 1f, 150.00002f + (anE.width() - 150f) * 1f, 144.6f + (anE.height() - 150f) * 1f, 150.00002f + (anE.width() - 150f) * 1f, 138f + (anE.height() - 150f) * 1f);
        b(path, 150.00002f + (anE.width() - 150f) * 1f, 12f);
        a(path, 150f + (anE.width() - 150f) * 1f, 5.4f, 144.6f + (anE.width() - 150f) * 1f, 0f, 137.90001f + (anE.width() - 150f) * 1f, 0f);
        b(path, 137.90001f + (anE.width() - 150f) * 1f, 0f);
        path.close();
        path.setFillType(Path.FillType.WINDING);
        canvas.drawPath(path, paint1);

        paint1 = a(loopers, paint0);
        paint1.setColor(anF[1]);
        path = b(loopers);
        // The inner rectangle spans 12.1 to 138 before offsets, which leaves a gap of about 8
        // units inside the ring's inner edge at 4 and 146.
        a(path, 24.2f, 12f);
        b(path, 125.90001f + (anE.width() - 150f) * 1f, 12f);
        a(path, 132.6f + (anE.width() - 150f) * 1f, 12f, 138.00002f + (anE.width() - 150f) * 1f, 17.4f, 138.00002f + (anE.width() - 150f) * 1f, 24f);
        b(path, 138.00002f + (anE.width() - 150f) * 1f, 126f + (anE.height() - 150f) * 1f);
        a(path, 138.00002f + (anE.width() - 150f) * 1f, 132.6f + (anE.height() - 150f) * 1f, 132.60002f + (anE.width() - 150f) * 1f, 138f + (anE.height() - 150f) * 1f, 125.90002f + (anE.width() - 150f) * 1f, 138f + (anE.height() - 150f) * 1f);
        b(path, 24.2f, 138f + (anE.height() - 150f) * 1f);
        a(path, 17.5f, 138f + (anE.height() - 150f) * 1f, 12.1f, 132.6f + (anE.height() - 150f) * 1f, 12.1f, 126f + (anE.height() - 150f) * 1f);
        b(path, 12.1f, 24f);
        a(path, 12.1f, 17.4f, 17.5f, 12f, 24.2f, 12f);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint1);

        d(loopers);
    }
}
