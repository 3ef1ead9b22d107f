/*
 * Rebuilds WeekListResponse.ResponseDataAppreciatelistReviewsummaryDimensionscores objects from a
 * Parcel by handing the parcel to that class's Parcel constructor. newArray returns a typed array
 * of the requested length for the Parcelable machinery.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewDimensionScoresCreator implements Parcelable.Creator
{
    ReviewDimensionScoresCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new WeekListResponse.ResponseDataAppreciatelistReviewsummaryDimensionscores(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new WeekListResponse.ResponseDataAppreciatelistReviewsummaryDimensionscores[i];
    }
}
