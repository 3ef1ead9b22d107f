/*
 * Parcelable.Creator for WeekListResponse.ResponseData; createFromParcel rebuilds the whole
 * appreciate list through the Parcel constructor, and newArray returns a typed array of size
 * nulls.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new WeekListResponse.ResponseData(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeekListResponse.ResponseData[size];
    }

}
