/*
 * Parcelable.Creator that rebuilds a WeekListResponse.ResponseDataAppreciatelistAdmininfo by
 * calling its Parcel constructor, and whose newArray returns a typed array holding size null
 * slots.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseDataAppreciatelistAdmininfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new WeekListResponse.ResponseDataAppreciatelistAdmininfo(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeekListResponse.ResponseDataAppreciatelistAdmininfo[size];
    }

}
