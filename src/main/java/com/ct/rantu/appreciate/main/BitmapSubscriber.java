/*
 * Puts the blurred bitmap from BlurImageCallback into the holder's game image. Completion and
 * errors are ignored, so a failed blur leaves that image as it was.
 */
package com.ct.rantu.appreciate.main;

import android.graphics.Bitmap;

import rx.Observer;

final class BitmapSubscriber implements Observer<Bitmap> {

    final BlurImageCallback blurCallback;

    BitmapSubscriber(BlurImageCallback callback) {
        this.blurCallback = callback;
    }

    @Override
    public final void onNext(Bitmap bitmap) {
        blurCallback.viewHolder.gameImage.setImageBitmap(bitmap);
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {

    }
}
