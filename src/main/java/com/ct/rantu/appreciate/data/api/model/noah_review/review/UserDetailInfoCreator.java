/*
 * Rebuilds GetUserAchievementResponse.ResponseDataUserdetailinfo from a Parcel through its
 * constructor, which reads the equipment list and then the summary. newArray returns a null-filled
 * typed array.
 */
package com.ct.rantu.appreciate.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

final class UserDetailInfoCreator implements Parcelable.Creator
{
    UserDetailInfoCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new GetUserAchievementResponse.ResponseDataUserdetailinfo(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new GetUserAchievementResponse.ResponseDataUserdetailinfo[i];
    }
}
