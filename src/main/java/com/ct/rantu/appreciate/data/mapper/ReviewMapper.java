/*
 * Converts weekList response pieces into app models: dimension scores into ReviewScore or
 * HomepageDimensionScore lists, and reviewer info into a UserDetail with summary and equipment.
 * Each method copies fields one by one and treats a null source as empty or absent instead of
 * failing.
 */
package com.ct.rantu.appreciate.data.mapper;

import com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game.WeekListResponse;
import com.ct.rantu.business.homepage.index.data.model.HomepageDimensionScore;
import com.ct.rantu.business.modules.review.pojo.ReviewScore;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Appreciate模块数据转换类
 */
public final class ReviewMapper {
    /**
     * 网络返回维度评分实体转换
     * @param responseScores 网络返回评分
     * @param reviewId 评论ID
     * @param gameId 游戏ID
     */
    public static List<ReviewScore> toReviewScores(List<WeekListResponse.ResponseDataAppreciatelistReviewinfoDimensionscores> responseScores, String reviewId, int gameId) {
        // A null responseScores yields this empty list, so callers never receive null.
        List<ReviewScore> scores = new ArrayList<>();
        if (responseScores != null) {
            for (WeekListResponse.ResponseDataAppreciatelistReviewinfoDimensionscores remoteScore : responseScores) {
                ReviewScore score = new ReviewScore();
                // Every score is stamped with the caller's reviewId and gameId; two remote scores
                // for review "r1" and game 7 give two ReviewScore objects, both with reviewId "r1"
                // and gameId 7.
                score.reviewId = reviewId;
                score.gameId = gameId;
                score.name = remoteScore.name;
                score.score = remoteScore.score;
                score.dimensionId = remoteScore.dimensionId;

                scores.add(score);
            }
        }
        return scores;
    }

    /**
     * 网络返回维度评分实体转换
     * @param responseScores 网络返回评分
     */
    public static ArrayList<HomepageDimensionScore> toSummaryDimensionScores(List<WeekListResponse.ResponseDataAppreciatelistReviewsummaryDimensionscores> responseScores) {
        // Returns an ArrayList rather than a List, and an empty one when responseScores is null.
        ArrayList<HomepageDimensionScore> scores = new ArrayList<>();
        if (responseScores != null) {
            for (WeekListResponse.ResponseDataAppreciatelistReviewsummaryDimensionscores remoteScore : responseScores) {
                HomepageDimensionScore score = new HomepageDimensionScore();
                score.dimensionId = remoteScore.dimensionId;
                score.name = remoteScore.name;
                score.score = remoteScore.score;
                scores.add(score);
            }
        }
        return scores;
    }

    /**
     * Returns null for null input; otherwise always a UserDetail whose equipment list is set, even
     * when empty.
     */
    public static UserDetail toUserDetail(WeekListResponse.ResponseDataAppreciatelistReviewinfoReviewuserinfo responseUserDetail) {
        UserDetail userDetail = null;
        if (responseUserDetail != null) {
            userDetail = new UserDetail();
            // When summary is null, the UserDetail gets no summary and its last-update time is not
            // set here.
            if (responseUserDetail.summary != null) {
                UserSummary userSummary = new UserSummary();
                // The uid comes from ucid, not rtid.
                userSummary.setUid(responseUserDetail.summary.ucid);
                userSummary.setGender(responseUserDetail.summary.gender);
                userSummary.setNickname(responseUserDetail.summary.nickName);
                userSummary.setAvatarUrl(responseUserDetail.summary.avatar);
                // rtid becomes its decimal string, e.g. 1024 gives "1024".
                userSummary.setRtId(String.valueOf(responseUserDetail.summary.rtid));
                // The detail's update time is taken from the summary's getLastUpdateTime right
                // after this is set.
                userSummary.setLastUpdateTime(System.currentTimeMillis());
                userDetail.setSummary(userSummary);
                userDetail.setLastUpdateTime(userSummary.getLastUpdateTime());


            }
            List<Equipment> equipments = new ArrayList<>();
            // A null equipments list leaves the empty list in place, so setEquipments below never
            // gets null.
            if (responseUserDetail.equipments != null) {
                for (WeekListResponse.ResponseDataAppreciatelistReviewinfoReviewuserinfoEquipments remoteEquipment : responseUserDetail.equipments) {
                    Equipment equipment = new Equipment();
                    equipment.setName(remoteEquipment.name);
                    equipment.setId(remoteEquipment.id);
                    equipment.setDescription(remoteEquipment.description);
                    equipment.setType(remoteEquipment.type);
                    equipment.setStyleType(remoteEquipment.styleType);
                    equipment.setStyleImageUrl(remoteEquipment.styleImgUrl);
                    equipments.add(equipment);

                }
            }
            userDetail.setEquipments(equipments);
        }
        return userDetail;
    }

}
