/*
 * Rebuilds equipment entries of the user detail from a Parcel through their package-private
 * constructor. readTypedList relies on this to refill the equipments list, and newArray returns a
 * typed array.
 */
package com.ct.rantu.appreciate.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

final class UserDetailEquipmentsCreator implements Parcelable.Creator
{
    UserDetailEquipmentsCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new GetUserAchievementResponse.ResponseDataUserdetailinfoEquipments(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new GetUserAchievementResponse.ResponseDataUserdetailinfoEquipments[i];
    }
}
