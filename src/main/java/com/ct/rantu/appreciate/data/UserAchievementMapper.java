/*
 * Converts a user achievement response into an AppreciatePage made of optional share info plus a
 * list of headers. If the user has reviewed at least one game and detail info is present, the list
 * holds a type 2 user header with three stat entries, then a type 3 game list header when there
 * are conscientious reviews. In every other case it holds a single type 1 guide header. The user
 * detail and game icon conversions go through AppreciateRepository's static converters.
 */
package com.ct.rantu.appreciate.data;

import android.text.TextUtils;

import com.ct.rantu.appreciate.data.api.model.noah_review.review.GetUserAchievementResponse;
import com.ct.rantu.appreciate.data.pojo.header.AppreciatePage;
import com.ct.rantu.appreciate.data.pojo.header.AppreciateHeader;
import com.ct.rantu.appreciate.data.pojo.header.HeaderItem;
import com.ct.rantu.appreciate.data.pojo.header.ShareInfo;
import com.ct.rantu.appreciate.data.pojo.header.item.AppreciateCommentInfo;
import com.ct.rantu.appreciate.data.pojo.header.item.GameListHeaderItem;
import com.ct.rantu.appreciate.data.pojo.header.item.InfoHeaderItem;
import com.ct.rantu.appreciate.data.pojo.header.item.UserHeaderItem;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class UserAchievementMapper implements Func1<GetUserAchievementResponse, AppreciatePage> {

    final AppreciateRepository repository;

    public UserAchievementMapper(AppreciateRepository repository) {
        this.repository = repository;
    }

    @Override
    public AppreciatePage call(GetUserAchievementResponse response) {
        // The response's result and data are read without null checks, so both must be present.
        final GetUserAchievementResponse.ResponseData responseData = response.result.data;
        // guideInfo is read up front but used only in the guide branch, where it is dereferenced
        // without a check.
        final GetUserAchievementResponse.ResponseDataGuideinfo responseGuideInfo = responseData.guideInfo;

        final AppreciatePage page = new AppreciatePage();

        final GetUserAchievementResponse.ResponseDataShareinfo responseShareInfo = responseData.shareInfo;
        ShareInfo shareInfo;
        // Missing share info leaves page.share null instead of an empty ShareInfo, so readers must
        // handle null.
        if (responseShareInfo == null) {
            shareInfo = null;
        } else {
            shareInfo = new ShareInfo();
            shareInfo.shareTitle = TextUtils.isEmpty(responseShareInfo.shareTitle) ? "" : responseShareInfo.shareTitle;
            shareInfo.shareSummary = TextUtils.isEmpty(responseShareInfo.shareSummary) ? "" : responseShareInfo.shareSummary;
            shareInfo.shareUrl = TextUtils.isEmpty(responseShareInfo.shareUrl) ? "" : responseShareInfo.shareUrl;
        }
        page.share = shareInfo;

        final List<AppreciateHeader<? extends HeaderItem>> items = new ArrayList<>();
        // The list is attached before it is filled, so every header added below ends up in
        // page.items.
        page.items = items;

        final AppreciateHeader target;
        // Both conditions must hold. reviewGameCount 0 with detail present, or reviewGameCount 3
        // with null detail, both fall to the guide header.
        if (responseData.reviewGameCount > 0 && responseData.userDetailInfo != null) {
            // 游戏点评数量和用户的信息都是有效的
            target = new AppreciateHeader<>(2);
            final UserHeaderItem content = new UserHeaderItem();
            content.user = AppreciateRepository.toUserDetail(responseData.userDetailInfo);

            final List<AppreciateCommentInfo> infos = new ArrayList<>();
            AppreciateCommentInfo info = new AppreciateCommentInfo();
            // 玩过游戏数
            info.infoType = 1;
            info.title = "玩过游戏";
            info.value = responseData.playedGameCount;
            infos.add(info);

            info = new AppreciateCommentInfo();
            // 发表点评数
            info.infoType = 2;
            info.title = "发表点评";
            info.value = responseData.reviewGameCount;
            infos.add(info);

            info = new AppreciateCommentInfo();
            // 获得点赞数
            info.infoType = 3;
            info.title = "获得点赞";
            info.value = responseData.reviewLikeCount;
            infos.add(info);
            content.infos = infos;

            target.content = content;
            items.add(target);

            // The game list header can only follow the user header, never the guide. Its games
            // list comes out empty when conscientiousReviewGames is null, even though total is
            // above zero.
            if (responseData.conscientiousReivewCount > 0) {
                // 认真点评的游戏大于0
                AppreciateHeader item = new AppreciateHeader<>(3);

                GameListHeaderItem gameListItem = new GameListHeaderItem();
                gameListItem.total = responseData.conscientiousReivewCount;
                gameListItem.games = AppreciateRepository.map(responseData.conscientiousReviewGames);
                item.content = gameListItem;

                items.add(item);
            }
        } else {
            // 否则使用引导页
            target = new AppreciateHeader<>(1);

            final InfoHeaderItem content = new InfoHeaderItem();
            // Guide name, image URL and description are each normalized to "" when null or empty.
            content.name = TextUtils.isEmpty(responseGuideInfo.name) ? "" : responseGuideInfo.name;
            content.imgUrl = TextUtils.isEmpty(responseGuideInfo.imgUrl) ? "" : responseGuideInfo.imgUrl;
            content.description = TextUtils.isEmpty(responseGuideInfo.description) ? "" : responseGuideInfo.description;
            target.content = content;

            items.add(target);
        }

        return page;
    }
}
