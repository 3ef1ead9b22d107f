/*
 * Entry point for sharing; each call returns a new builder to fill in and then share.
 */
package com.ct.rantu.business.share;

import com.ct.rantu.business.share.builder.ShareBuilder;

/**
 * 分享入口
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static ShareBuilder newBuilder() {
        return new ShareBuilder();
    }
}
