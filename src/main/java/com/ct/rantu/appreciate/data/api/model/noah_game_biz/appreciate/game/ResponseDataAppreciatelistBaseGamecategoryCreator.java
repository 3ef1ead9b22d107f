/*
 * Parcelable.Creator for WeekListResponse.ResponseDataAppreciatelistBaseGamecategory;
 * createFromParcel reads one instance through its Parcel constructor, and newArray returns an
 * array of that element type holding size nulls.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseDataAppreciatelistBaseGamecategoryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new WeekListResponse.ResponseDataAppreciatelistBaseGamecategory(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeekListResponse.ResponseDataAppreciatelistBaseGamecategory[size];
    }

}
