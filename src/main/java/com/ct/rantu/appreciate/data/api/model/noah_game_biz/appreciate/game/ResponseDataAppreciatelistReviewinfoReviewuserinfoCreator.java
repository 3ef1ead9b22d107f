/*
 * Parcelable.Creator for WeekListResponse.ResponseDataAppreciatelistReviewinfoReviewuserinfo;
 * createFromParcel rebuilds one through its Parcel constructor when Reviewinfo's readParcelable
 * finds this class, and newArray allocates typed arrays.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseDataAppreciatelistReviewinfoReviewuserinfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new WeekListResponse.ResponseDataAppreciatelistReviewinfoReviewuserinfo(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeekListResponse.ResponseDataAppreciatelistReviewinfoReviewuserinfo[size];
    }

}
