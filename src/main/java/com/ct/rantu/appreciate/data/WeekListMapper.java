/*
 * Maps a weekly appreciate list response into AppreciateItems, one for each entry and in response
 * order, and records on the repository whether another page exists. Each item always gets a Game,
 * a Review and a ReviewSummary object, even when the matching part of the response is absent. A
 * missing review, or one with empty content, gets status 2. Score, summary score and reviewer
 * conversions are delegated to ReviewMapper.
 */
package com.ct.rantu.appreciate.data;

import android.text.TextUtils;

import cn.brivovia.maso.base.model.NGPagination;

import com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game.WeekListResponse;
import com.ct.rantu.appreciate.data.mapper.ReviewMapper;
import com.ct.rantu.appreciate.data.pojo.AppreciateItem;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.homepage.index.data.model.GameCate;
import com.ct.rantu.business.homepage.index.data.model.ReviewSummary;
import com.ct.rantu.business.modules.review.pojo.Review;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

final class WeekListMapper implements Func1<WeekListResponse, List<AppreciateItem>> {

    /**
     * The repository whose hasNextPage this mapper overwrites on every call.
     */
    final AppreciateRepository repository;

    WeekListMapper(AppreciateRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<AppreciateItem> call(WeekListResponse response) {
        NGPagination pagination = response.result.data.page;
        // A negative nextPage or a null pagination means no more pages. For example, nextPage 2
        // gives true and -1 gives false. The flag is set even when the list below is empty or
        // null.
        this.repository.hasNextPage = pagination != null && pagination.nextPage >= 0;

        final List<WeekListResponse.ResponseDataAppreciatelist> responseList = response.result.data.appreciateList;
        final List<AppreciateItem> data = new ArrayList<>();
        // A null list yields an empty result rather than null.
        if (responseList != null) {
            WeekListResponse.ResponseDataAppreciatelistBase responseGameInfo;
            WeekListResponse.ResponseDataAppreciatelistReviewinfo responseReview;
            WeekListResponse.ResponseDataAppreciatelistReviewsummary responseSummary;
            WeekListResponse.ResponseDataAppreciatelistAdmininfo responseAdmin;

            for (WeekListResponse.ResponseDataAppreciatelist item : responseList) {
                AppreciateItem target = new AppreciateItem();

                responseGameInfo = item.base;
                responseAdmin = item.adminInfo;
                // The Game is always created. Without base info, only gameZoneImg can be filled.
                Game game = new Game();
                if (responseGameInfo != null) {
                    game.gameId = responseGameInfo.gameId;
                    game.gameIcon = responseGameInfo.gameIcon;
                    game.gameName = responseGameInfo.gameName;

                    // The category is left unset when the response has none.
                    if (responseGameInfo.gameCategory != null) {
                        GameCate gameCate = new GameCate();
                        gameCate.cateId = responseGameInfo.gameCategory.cateId;
                        gameCate.cateName = responseGameInfo.gameCategory.cateName;
                        game.category = gameCate;
                    }
                }

                // gameZoneImg comes from admin info and is set whether or not base info exists.
                if(responseAdmin != null) {
                    game.gameZoneImg = responseAdmin.gameZoneImg;
                }

                target.game = game;

                Review review;
                responseReview = item.reviewInfo;
                // A missing review becomes a placeholder carrying only status 2.
                if (responseReview == null) {
                    review = new Review();
                    review.status = 2;
                } else {
                    review = new Review();
                    // reviewId is stored as a string, but the raw id and gameId are what
                    // ReviewMapper receives for the scores.
                    review.reviewId = String.valueOf(responseReview.reviewId);
                    review.gameId = responseReview.gameId;
                    review.dimensionScores = ReviewMapper.toReviewScores(
                            responseReview.dimensionScores,
                            responseReview.reviewId,
                            responseReview.gameId
                    );

                    review.user = ReviewMapper.toUserDetail(responseReview.reviewUserInfo);

                    review.phoneModel = responseReview.phoneModel;

                    review.content = responseReview.content;
                    review.contentType = responseReview.contentType;

                    review.likeCount = responseReview.likeCount;
                    review.unlikeCount = responseReview.unlikeCount;
                    review.replyCount = responseReview.replyCount;

                    review.modifyTime = responseReview.modifyTime;

                    review.userTotalScore = responseReview.userTotalScore;

                    review.setUserOption(responseReview.userOption);

                    // Status is 1 only when content is non-empty, so a review with scores but no
                    // text still gets 2.
                    review.status = TextUtils.isEmpty(responseReview.content) ? 2 : 1;
                }

                target.review = review;

                ReviewSummary reviewSummary;
                responseSummary = item.reviewSummary;
                // A missing summary still yields a default ReviewSummary, so target.score is never
                // null.
                if (responseSummary == null) {
                    reviewSummary = new ReviewSummary();
                } else {
                    reviewSummary = new ReviewSummary();
                    reviewSummary.reviewCount = responseSummary.reviewCount;
                    reviewSummary.dimensionScores = ReviewMapper.toSummaryDimensionScores(responseSummary.dimensionScores);
                    reviewSummary.totalScore = responseSummary.totalScore;
                }

                target.score = reviewSummary;

                // owner is true only when hadAppreciate is exactly 1; 0 or any other value gives
                // false.
                target.owner = item.hadAppreciate == 1;

                data.add(target);
            }
        }

        return data;
    }
}
