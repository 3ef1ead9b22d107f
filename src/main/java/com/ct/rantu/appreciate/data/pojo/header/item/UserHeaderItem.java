/*
 * Header user component holding the user's UserDetail plus AppreciateCommentInfo statistics, each
 * of which formats its own text through getInfoText.
 */
package com.ct.rantu.appreciate.data.pojo.header.item;

import com.ct.rantu.appreciate.data.pojo.header.HeaderItem;
import com.ct.rantu.business.modules.user.pojo.UserDetail;

import java.util.List;

/**
 * header用户信息Item
 */
public final class UserHeaderItem extends HeaderItem {

    public List<AppreciateCommentInfo> infos;

    public UserDetail user;

}
