// Stand-in for the image loader library's loader provider: the same shared loader as
// ImageLoaderManager.
package com.alralix.core;

import com.alralix.export.ImageLoader;

public final class ImageLoaderProvider {

    private ImageLoaderProvider() {
    }

    public static ImageLoader get() {
        return ImageLoaderManager.getImageLoader();
    }
}
