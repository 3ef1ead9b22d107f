/*
 * Parcelable.Creator for WeekListResponse.ResponseDataAppreciatelistReviewinfo; createFromParcel
 * reads all fields through that class's Parcel constructor, and newArray returns a typed array
 * holding size null slots.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseDataAppreciatelistReviewinfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new WeekListResponse.ResponseDataAppreciatelistReviewinfo(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeekListResponse.ResponseDataAppreciatelistReviewinfo[size];
    }

}
