package com.ct.rantu.libraries.image;

/**
 * 本地资源图片地址
 */
public enum ImageUrlHelper {
    INSTANCE;

    /**
     * The image loader's URL of the resource with this id.
     */
    public String toUrl(String resourceId) {
        return "drawable://" + resourceId;
    }
}
