/*
 * Parcelable.Creator behind ResponseDataAppreciatelistReviewinfoDimensionscores.CREATOR, which
 * Reviewinfo passes to readTypedList; createFromParcel calls the Parcel constructor for each list
 * element, and newArray allocates a typed array.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseDataAppreciatelistReviewinfoDimensionscoresCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return new WeekListResponse.ResponseDataAppreciatelistReviewinfoDimensionscores(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WeekListResponse.ResponseDataAppreciatelistReviewinfoDimensionscores[size];
    }

}
