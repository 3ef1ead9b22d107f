/*
 * Parcelable.Creator for WeekListResponse.ResponseDataAppreciatelistBase: createFromParcel hands
 * the Parcel to that class's reading constructor, and newArray allocates a typed array of size
 * null entries.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseDataAppreciatelistBaseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new WeekListResponse.ResponseDataAppreciatelistBase(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeekListResponse.ResponseDataAppreciatelistBase[size];
    }

}
