/*
 * Serves as the CREATOR for GetUserAchievementResponse.ResponseDataGuideinfo. It passes the Parcel
 * to that class's constructor, which reads three strings, and newArray returns a typed array of
 * the requested length.
 */
package com.ct.rantu.appreciate.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

final class GuideInfoCreator implements Parcelable.Creator
{
    GuideInfoCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new GetUserAchievementResponse.ResponseDataGuideinfo(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new GetUserAchievementResponse.ResponseDataGuideinfo[i];
    }
}
