/*
 * Declares the endpoint for the weekly game list. weekList posts a WeekListRequest body and
 * returns a Call for a WeekListResponse, and GameServiceHolder creates the instance through the
 * Maso service factory.
 */
package com.ct.rantu.appreciate.data.api.service.noah_game_biz.appreciate;

import cn.brivovia.maso.annotation.BusinessType;
import cn.brivovia.maso.annotation.PageType;

import com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game.WeekListRequest;
import com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game.WeekListResponse;
import com.briderix.retrofit2.Call;
import com.briderix.retrofit2.http.Body;
import com.briderix.retrofit2.http.POST;

/**
 * 鉴赏游戏相关接口
 */
public interface GameService {

    @BusinessType("noah_game_biz")
    @PageType("index")
    @POST("/api/noah_game_biz.appreciate.game.weekList?ver=1.0.3")
    Call<WeekListResponse> weekList(@Body WeekListRequest request);
}
