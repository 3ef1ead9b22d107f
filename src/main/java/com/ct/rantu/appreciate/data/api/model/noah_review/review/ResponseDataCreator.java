/*
 * Rebuilds the achievement payload from a Parcel by calling ResponseData's package-private
 * constructor, which reads its nine values in order. newArray returns a null-filled typed array.
 */
package com.ct.rantu.appreciate.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseDataCreator implements Parcelable.Creator
{
    ResponseDataCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new GetUserAchievementResponse.ResponseData(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new GetUserAchievementResponse.ResponseData[i];
    }
}
