/*
 * Rebuilds GetUserAchievementResponse.ResponseDataUserdetailinfoSummary by passing the Parcel to
 * its constructor, which reads five fields in write order. newArray returns a typed array of the
 * requested length.
 */
package com.ct.rantu.appreciate.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

final class UserDetailSummaryCreator implements Parcelable.Creator
{
    UserDetailSummaryCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new GetUserAchievementResponse.ResponseDataUserdetailinfoSummary(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new GetUserAchievementResponse.ResponseDataUserdetailinfoSummary[i];
    }
}
