/*
 * Rebuilds WeekListResponse.ResponseDataAppreciatelistReviewinfoReviewuserinfoEquipments objects
 * by delegating the Parcel to that class's constructor. newArray returns a typed array of the
 * requested length whose slots start null.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

final class ReviewUserEquipmentsCreator implements Parcelable.Creator
{
    ReviewUserEquipmentsCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new WeekListResponse.ResponseDataAppreciatelistReviewinfoReviewuserinfoEquipments(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new WeekListResponse.ResponseDataAppreciatelistReviewinfoReviewuserinfoEquipments[i];
    }
}
