/*
 * Draws two filled even-odd shapes at fixed coordinates inside a 30 by 30 box. The larger upper
 * shape uses anF[0] and the smaller lower one uses anF[1].
 */
package com.ct.rantu.appreciate.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

public final class FlameIcon extends cn.a.a.b {
    public FlameIcon() {
        type = 0;
        width = 30;
        height = 30;
        anN = 0;
        // Two colors that c reads, one for each path.
        anF = new int[]{-1, -1};
    }

    /**
     * argv[0] must be a Canvas and argv[1] a Looper. Other types throw ClassCastException, and
     * fewer than two arguments throw ArrayIndexOutOfBoundsException. No Rect is read, so the
     * shapes never scale.
     */
    @Override
    public final void c(Object... argv) {
        Canvas canvas = (Canvas) argv[0];
        Looper loopers = (Looper) argv[1];

        Paint paint0 = a(loopers);
        paint0.setFlags(389);
        paint0.setStyle(Paint.Style.FILL);

        Paint paint1 = a(loopers, paint0);
        paint1.setColor(anF[0]);

        Path path0 = b(loopers);
        a(path0, 2.7f, 28.1f);
        a(path0, 2.7f, 28.1f, -1f, 17.6f, 10.5f, 13.1f);
        a(path0, 20.4f, 9.2f, 26.4f, 5.3f, 27.9f, 1.7f);
        a(path0, 27.9f, 1.7f, 27.6f, 8.6f, 19.5f, 13.7f);
        a(path0, 11.4f, 18.8f, 4.2f, 20.3f, 2.7f, 28.1f);
        path0.close();
        path0.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path0, paint1);

        // The same paint object is reused for the second shape, and only its color changes to
        // anF[1].
        paint1.setColor(anF[1]);
        Path path1 = b(loopers);
        a(path1, 8.1f, 27.5f);
        a(path1, 8.6f, 24.7f, 9.3f, 22.1f, 15.9f, 20.9f);
        a(path1, 15.9f, 20.9f, 11.1f, 25.6f, 12.3f, 27.5f);
        a(path1, 13.5f, 29.5f, 8f, 30.7f, 8.1f, 27.5f);
        path1.close();
        path1.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path1, paint1);

        d(loopers);
    }
}
