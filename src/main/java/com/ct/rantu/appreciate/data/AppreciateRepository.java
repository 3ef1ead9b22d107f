/*
 * Builds the weekly appreciate list request, wraps the call with MasoObservables and subscribes on
 * the io scheduler, and hands each response to WeekListMapper, which writes hasNextPage back onto
 * this repository. It also holds two static converters that UserAchievementMapper calls: one turns
 * the conscientious review game list into GameIconInfo objects, and one turns user detail info
 * into a UserDetail with summary and equipment. Both converters skip null list elements and
 * replace null or empty strings with "". The list stream and hasNextPage are linked, so callers
 * should read the flag only after an emission.
 */
package com.ct.rantu.appreciate.data;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.brivovia.maso.call.NGCall;

import com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game.WeekListRequest;
import com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game.WeekListResponse;
import com.ct.rantu.appreciate.data.api.model.noah_review.review.GetUserAchievementResponse;
import com.ct.rantu.appreciate.data.api.service.noah_game_biz.appreciate.GameServiceHolder;
import com.ct.rantu.appreciate.data.pojo.AppreciateItem;
import com.ct.rantu.appreciate.data.pojo.header.GameIconInfo;
import com.ct.rantu.business.common.tracker.AnalyticsTracker;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.libraries.maso.MasoObservables;
import com.ct.rantu.libraries.mvp.base.MvpModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public final class AppreciateRepository implements MvpModel {

    /**
     * 回应列表是否有更多条目
     */
    boolean hasNextPage;

    /**
     * page and size go unchanged into the request, and cacheStrategy is passed through to
     * MasoObservables.fromCall. Mapping overwrites hasNextPage, so read it only after the returned stream
     * emits.
     */
    public Observable<List<AppreciateItem>> loadAppreciateList(Long ucid, int page, int size, MasoObservables.Strategy cacheStrategy) {
        final WeekListRequest request = new WeekListRequest();
        request.data.ucid = ucid;
        request.data.page.page = page;
        request.data.page.size = size;

        // The NGCall is passed to MasoObservables.fromCall along with the caller's strategy, and
        // that produces the response stream.
        final NGCall<WeekListResponse> ngCall = GameServiceHolder.INSTANCE.service.weekList(request);
        Observable<WeekListResponse> source = MasoObservables.fromCall(ngCall, cacheStrategy);

        // The mapper gets this repository so that it can set hasNextPage each time a response is
        // mapped.
        Observable<List<AppreciateItem>> mapped = source.map(new WeekListMapper(this));
        AnalyticsTracker.getInstance();
        // subscribeOn moves the subscription, and with it the call and the mapping above, onto
        // RxJava's io scheduler; no observeOn is applied here.
        return mapped.subscribeOn(Schedulers.io());
    }

    /**
     * 映射游戏icon信息
     */
    static List<GameIconInfo> map(List<GetUserAchievementResponse.ResponseDataConscientiousreviewgames> responseGames) {
        // A fresh list is returned even for empty input, so callers always get a non-null list.
        List<GameIconInfo> result = new ArrayList<>();

        // Null and empty input both end here with the empty list.
        if (responseGames == null || responseGames.isEmpty()) {
            return result;
        }

        for (GetUserAchievementResponse.ResponseDataConscientiousreviewgames source : responseGames) {
            // Null elements are dropped, so the result can be shorter than the input: [a, null, b]
            // yields two icons.
            if (source != null) {
                GameIconInfo target = new GameIconInfo();
                target.gameId = source.gameId;
                // A null or empty icon becomes "", so gameIcon is never null.
                target.gameIcon = TextUtils.isEmpty(source.gameIcon) ? "" : source.gameIcon;
                result.add(target);
            }
        }

        return result;
    }

    /**
     * 映射用户信息
     */
    @NonNull
    static UserDetail toUserDetail(
            @NonNull GetUserAchievementResponse.ResponseDataUserdetailinfo source
    ) {
        // The summary is dereferenced below without a check, so the source passed in must have its
        // summary set.
        GetUserAchievementResponse.ResponseDataUserdetailinfoSummary responseUser = source.summary;
        final List<GetUserAchievementResponse.ResponseDataUserdetailinfoEquipments> responseEquipments = source.equipments;

        final UserDetail user = new UserDetail();

        UserSummary userSummary = new UserSummary();
        userSummary.setUid(responseUser.ucid);
        // rtid is stored in its string form through String.valueOf.
        userSummary.setRtId(String.valueOf(responseUser.rtid));
        // Nickname and avatar fall back to "" when null or empty.
        userSummary.setNickname(TextUtils.isEmpty(responseUser.nickName) ? "" : responseUser.nickName);
        userSummary.setAvatarUrl(TextUtils.isEmpty(responseUser.avatar) ? "" : responseUser.avatar);
        userSummary.setGender(responseUser.gender);
        user.setSummary(userSummary);

        // setEquipments always receives a list, which is empty when the response has no equipment.
        final List<Equipment> equipments = new ArrayList<>();
        // 处理装备列表
        if (responseEquipments != null && !responseEquipments.isEmpty()) {
            for (GetUserAchievementResponse.ResponseDataUserdetailinfoEquipments responseItem : responseEquipments) {
                // Null equipment entries are skipped rather than mapped to blank items.
                if (responseItem != null) {
                    Equipment item = new Equipment();
                    item.setId(responseItem.id);
                    item.setType(responseItem.type);
                    // Name, description and style image URL are each normalized to "" when null or
                    // empty.
                    item.setName(TextUtils.isEmpty(responseItem.name) ? "" : responseItem.name);
                    item.setDescription(TextUtils.isEmpty(responseItem.description) ? "" : responseItem.description);
                    item.setStyleImageUrl(TextUtils.isEmpty(responseItem.styleImgUrl) ? "" : responseItem.styleImgUrl);
                    item.setStyleType(responseItem.styleType);
                    equipments.add(item);
                }
            }
        }

        user.setEquipments(equipments);

        return user;
    }
}
