// Stand-in for the image loader library's image options (caching and placeholder drawables).
package com.alralix.export;

import android.graphics.drawable.Drawable;

public class ImageOptions {

    public final boolean cacheInMemory;

    public final boolean cacheOnDisk;

    public final Drawable imageOnLoading;

    public final Drawable imageOnFail;

    public final Drawable imageForEmptyUri;

    ImageOptions(Builder builder) {
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        imageOnLoading = builder.imageOnLoading;
        imageOnFail = builder.imageOnFail;
        imageForEmptyUri = builder.imageForEmptyUri;
    }

    public static class Builder {
        public boolean cacheInMemory;

        public boolean cacheOnDisk;

        public Drawable imageOnLoading;

        public Drawable imageOnFail;

        public Drawable imageForEmptyUri;

        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}
