// Stand-in for the image loader library's loader interface.
package com.alralix.export;

import android.graphics.Bitmap;

public interface ImageLoader {

    /**
     * Loads off the main thread and calls listener.onLoadingComplete(url, null, bitmap) on the
     * main thread; the bitmap is null when loading fails. options may be null.
     */
    void loadImage(String url, ImageSize size, ImageOptions options, SimpleImageLoadingListener listener);

    boolean isValidBitmap(Bitmap bitmap);

    void recycleBitmap(Bitmap bitmap);
}
