/*
 * Lets the Parcel machinery rebuild GetUserAchievementRequest.Data. createFromParcel passes the
 * parcel to Data's package-private constructor, and newArray returns a null-filled Data array of
 * the requested length.
 */
package com.ct.rantu.appreciate.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

final class GetUserAchievementRequestDataCreator implements Parcelable.Creator
{
    GetUserAchievementRequestDataCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new GetUserAchievementRequest.Data(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new GetUserAchievementRequest.Data[i];
    }
}
