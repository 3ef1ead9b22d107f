/*
 * Share title, summary and URL returned with the list data.
 */
package com.ct.rantu.appreciate.data.pojo.header;

/**
 * 鉴赏列表数据返回的分享信息类
 */
public final class ShareInfo {

    public String shareSummary;

    public String shareTitle;

    public String shareUrl;

}
