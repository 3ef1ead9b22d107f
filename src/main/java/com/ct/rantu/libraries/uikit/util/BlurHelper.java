package com.ct.rantu.libraries.uikit.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 图片模糊：在计算线程上缩放并模糊
 */
public final class BlurHelper {

    /**
     * The blur runs on a copy this many times smaller, so the radius counts in its pixels.
     */
    private static final int SCALE_DOWN = 4;

    private BlurHelper() {
    }

    /**
     * Emits source scaled to width x height and blurred; a height of 0 or less keeps the aspect
     * ratio for that width. The work starts on subscription, on the computation scheduler.
     */
    public static Observable<Bitmap> blur(Context context, final Bitmap source, final int width, final int height, final int radius) {
        return Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() {
                int targetHeight = height > 0
                        ? height
                        : Math.max(1, Math.round(width * source.getHeight() / (float) source.getWidth()));
                Bitmap small = Bitmap.createScaledBitmap(source,
                        Math.max(1, width / SCALE_DOWN), Math.max(1, targetHeight / SCALE_DOWN), true);
                Bitmap blurred = boxBlur(small, radius);
                return Bitmap.createScaledBitmap(blurred, width, targetHeight, true);
            }
        }).subscribeOn(Schedulers.computation());
    }

    /**
     * A horizontal then a vertical box blur over the pixel array, into a new ARGB_8888 bitmap.
     */
    static Bitmap boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        blurPass(pixels, buffer, w, h, radius, 1, w);
        blurPass(buffer, pixels, h, w, radius, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction. A line has
     * length pixels spaced step apart; lines start lineStep apart.
     */
    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0;
                int r = 0;
                int g = 0;
                int b = 0;
                int count = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    count++;
                }
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
