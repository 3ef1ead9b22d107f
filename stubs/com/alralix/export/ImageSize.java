// Stand-in for the image loader library's target size: images are decoded down-sampled to about it.
package com.alralix.export;

public class ImageSize {

    public final int width;

    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
