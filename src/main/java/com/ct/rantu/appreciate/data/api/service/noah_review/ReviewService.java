/*
 * Declares the endpoint that reads a user's achievement status. getUserAchievement posts a
 * GetUserAchievementRequest body and returns a Call for the response, and ReviewServiceHolder
 * creates the instance through the same Maso service factory.
 */
package com.ct.rantu.appreciate.data.api.service.noah_review;

import cn.brivovia.maso.annotation.BusinessType;

import com.ct.rantu.appreciate.data.api.model.noah_review.review.GetUserAchievementRequest;
import com.ct.rantu.appreciate.data.api.model.noah_review.review.GetUserAchievementResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

public interface ReviewService {
    /*
     * 获取用户的成就状态
     */
    @BusinessType("noah_review")
    @POST("/api/noah_review.review.getUserAchievement?ver=1.0.0")
    Call<GetUserAchievementResponse> getUserAchievement(
            @Body GetUserAchievementRequest request);

}
