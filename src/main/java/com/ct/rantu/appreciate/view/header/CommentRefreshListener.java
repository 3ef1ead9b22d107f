/*
 * Reacts to a refresh event by re-reading the title and info text of every comment card the
 * profile view holds. It uses each card's stored info rather than new data, so a refresh shows
 * only changes inside those info objects or in the result of getInfoText.
 */
package com.ct.rantu.appreciate.view.header;

import com.ct.rantu.appreciate.event.AppreciateRefreshEvent;

import rx.functions.Action1;

final class CommentRefreshListener implements Action1<AppreciateRefreshEvent> {

    final AppreciateProfileView profileView;

    CommentRefreshListener(AppreciateProfileView profileView) {
        this.profileView = profileView;
    }

    @Override
    public final void call(AppreciateRefreshEvent event) {
        for (AppreciateCommentInfoView infoView : profileView.commentViews) {
            infoView.setTitle(infoView.info.title);
            infoView.setSummary(infoView.info.getInfoText());
        }
    }
}
