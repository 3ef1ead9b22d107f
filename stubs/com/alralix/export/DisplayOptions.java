// Stand-in for the image loader library's display options (placeholder resource ids).
package com.alralix.export;

public class DisplayOptions {

    final int loadingImageRes;

    final int failImageRes;

    final int emptyImageRes;

    DisplayOptions(Builder builder) {
        loadingImageRes = builder.loadingImageRes;
        failImageRes = builder.failImageRes;
        emptyImageRes = builder.emptyImageRes;
    }

    /**
     * Ids may name drawables or colours; 0 means none.
     */
    public static class Builder {
        public int loadingImageRes;

        public int failImageRes;

        public int emptyImageRes;

        public DisplayOptions build() {
            return new DisplayOptions(this);
        }
    }
}
