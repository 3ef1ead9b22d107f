/*
 * Binds user profile data to views. Each of the three binders takes a UserDetail in bindDetail,
 * pulls out one part (avatar URL, nickname or equipment list) and passes it to its bindSummary,
 * which sets it on the view. createRequest pairs a binder with a loader that builds a UserDetail
 * for a uid, to be run by BindRequest.
 */
package com.ct.rantu.business.modules.user.service;

import android.widget.TextView;

import cn.brivovia.genericframework.account.AccountService;

import com.alralix.export.NGImageView;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.modules.user.widget.ProfileTitleView;
import com.ct.rantu.libraries.databind.BindRequest;
import com.ct.rantu.libraries.databind.DataBinder;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * 用户资料服务：把用户资料绑定到视图上
 */
public class UserService {

    /**
     * 头像：summary 为头像地址
     */
    public static final DataBinder<NGImageView, UserDetail, Long> AVATAR_BINDER = new DataBinder<NGImageView, UserDetail, Long>() {
        // Pulls the avatar URL from the detail's summary and hands it to bindSummary; the summary
        // must not be null.
        @Override
        public void bindDetail(Object targetView, Object detail) {
            bindSummary(targetView, ((UserDetail) detail).getSummary().getAvatarUrl());
        }

        // Expects a String URL and gives it to the image view to load.
        @Override
        public void bindSummary(Object targetView, Object avatarUrl) {
            ((NGImageView) targetView).setImageURL((String) avatarUrl);
        }
    };

    /**
     * 昵称：summary 为昵称
     */
    public static final DataBinder<TextView, UserDetail, Long> NICKNAME_BINDER = new DataBinder<TextView, UserDetail, Long>() {
        @Override
        public void bindDetail(Object targetView, Object detail) {
            bindSummary(targetView, ((UserDetail) detail).getSummary().getNickname());
        }

        @Override
        public void bindSummary(Object targetView, Object nickname) {
            ((TextView) targetView).setText((String) nickname);
        }
    };

    /**
     * 称号：summary 为装备列表，取第一个 type 3 的装备
     */
    public static final DataBinder<ProfileTitleView, UserDetail, Long> TITLE_BINDER = new DataBinder<ProfileTitleView, UserDetail, Long>() {
        // Hands the whole equipment list to bindSummary, which finds the title in it.
        @Override
        public void bindDetail(Object targetView, Object detail) {
            bindSummary(targetView, ((UserDetail) detail).getEquipments());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void bindSummary(Object targetView, Object equipments) {
            // Stays null when the list is null or has no type 3 entry, and the title view then
            // hides itself; for types 1, 3 named A and 3 named B, the loop stops at A.
            Equipment title = null;
            if (equipments != null) {
                for (Equipment equipment : (List<Equipment>) equipments) {
                    if (equipment.getType() == 3) {
                        title = equipment;
                        break;
                    }
                }
            }
            ((ProfileTitleView) targetView).setTitle(title);
        }
    };

    /**
     * A request that binds the profile of the user whose uid is its key through the binder.
     */
    public <V> BindRequest.Builder<V, UserDetail, Long> createRequest(DataBinder<V, UserDetail, Long> binder) {
        // The loader runs once for each bound request and turns the request's key into a profile;
        // the key must be set before binding, since it is unboxed to a long.
        return new BindRequest.Builder<>(binder, new Func1<Long, UserDetail>() {
            @Override
            public UserDetail call(Long uid) {
                return loadUserDetail(uid);
            }
        });
    }

    /**
     * The signed-in account's profile, as the sign-in service holds it.
     */
    static UserDetail loadUserDetail(long uid) {
        // Only the uid comes from the argument; the nickname, avatar and title come from the
        // signed-in account, whatever uid is asked for.
        AccountService account = AccountHelper.getAccountService();
        UserSummary summary = new UserSummary();
        summary.setUid(uid);
        summary.setNickname(account.getNickname());
        summary.setAvatarUrl(account.getAvatar());

        // Always adds exactly one type 3 entry, so TITLE_BINDER finds this entry and the title
        // view is shown.
        Equipment title = new Equipment();
        title.setType(3);
        title.setName(account.getTitle());
        title.setStyleImageUrl(account.getTitleImage());
        List<Equipment> equipments = new ArrayList<>();
        equipments.add(title);

        UserDetail detail = new UserDetail();
        detail.setSummary(summary);
        detail.setEquipments(equipments);
        return detail;
    }
}
