/*
 * Parcelable.Creator behind ResponseDataAppreciatelist.CREATOR; createFromParcel delegates to the
 * Parcel constructor, which readTypedList in ResponseData relies on, and newArray allocates a
 * typed array.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseDataAppreciatelistCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new WeekListResponse.ResponseDataAppreciatelist(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeekListResponse.ResponseDataAppreciatelist[size];
    }

}
