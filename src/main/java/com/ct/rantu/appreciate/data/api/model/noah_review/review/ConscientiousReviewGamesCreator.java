/*
 * Serves as the CREATOR for game entries in the achievement response. createFromParcel passes the
 * parcel to the entry's package-private constructor, which reads gameIcon and then gameId, and
 * newArray returns a typed array.
 */
package com.ct.rantu.appreciate.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

final class ConscientiousReviewGamesCreator implements Parcelable.Creator
{
    ConscientiousReviewGamesCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new GetUserAchievementResponse.ResponseDataConscientiousreviewgames(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new GetUserAchievementResponse.ResponseDataConscientiousreviewgames[i];
    }
}
