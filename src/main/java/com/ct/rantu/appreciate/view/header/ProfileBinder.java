/*
 * Fills a profile view's avatar, nickname and title by delegating to the three UserService
 * binders. bindDetail passes the whole UserDetail to each of them. bindSummary acts only when its
 * argument is a UserDetail: it passes the avatar URL and nickname from the summary and the
 * equipment list for the title.
 */
package com.ct.rantu.appreciate.view.header;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.service.UserService;
import com.ct.rantu.libraries.databind.DataBinder;

final class ProfileBinder implements DataBinder<AppreciateProfileView, UserDetail, Long> {

    @Override
    public final void bindDetail(Object targetView, Object userDetail) {
        AppreciateProfileView profileView = (AppreciateProfileView) targetView;
        UserDetail detail = (UserDetail) userDetail;
        UserService.AVATAR_BINDER.bindDetail(profileView.avatarImageView, detail);
        UserService.NICKNAME_BINDER.bindDetail(profileView.nickNameTextView, detail);
        UserService.TITLE_BINDER.bindDetail(profileView.titleLayout, detail);
    }

    @Override
    public final void bindSummary(Object targetView, Object accountSummary) {
        AppreciateProfileView profileView = (AppreciateProfileView) targetView;
        // Any other summary type leaves all three views unchanged.
        if (accountSummary instanceof UserDetail) {
            UserDetail userDetail = (UserDetail) accountSummary;

            UserService.AVATAR_BINDER.bindSummary(profileView.avatarImageView, userDetail.getSummary().getAvatarUrl());
            UserService.NICKNAME_BINDER.bindSummary(profileView.nickNameTextView, userDetail.getSummary().getNickname());
            UserService.TITLE_BINDER.bindSummary(profileView.titleLayout, userDetail.getEquipments());
        }
    }
}
