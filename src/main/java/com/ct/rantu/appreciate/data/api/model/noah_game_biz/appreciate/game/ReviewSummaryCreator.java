/*
 * Rebuilds WeekListResponse.ResponseDataAppreciatelistReviewsummary objects by passing the Parcel
 * to that class's Parcel constructor. newArray returns a typed, null-filled array of the requested
 * size.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewSummaryCreator implements Parcelable.Creator
{
    ReviewSummaryCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new WeekListResponse.ResponseDataAppreciatelistReviewsummary(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new WeekListResponse.ResponseDataAppreciatelistReviewsummary[i];
    }
}
