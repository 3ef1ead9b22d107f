/*
 * Builds the request for the user achievement call. The constructor fills data with an empty Data
 * whose ucid the caller sets. toString returns the call path with the ucid text appended, and Data
 * can be written to and read from a Parcel.
 */
package com.ct.rantu.appreciate.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGRequest;

@ModelRef
public class GetUserAchievementRequest extends NGRequest<GetUserAchievementRequest.Data>
{
    public GetUserAchievementRequest()
    {
        this.data = new Data();
    }

    @Override
    public String toString()
    {
        // With ucid 42 this returns the path string immediately followed by 42, because
        // Data.toString adds no separator.
        return "/api/noah_review.review.getUserAchievement?ver=1.0.0" + this.data.toString();
    }

    @ModelRef
    public static class Data
        implements Parcelable
    {
        public static final Parcelable.Creator<Data> CREATOR = new GetUserAchievementRequestDataCreator();

        public Long ucid;

        @Override
        public String toString()
        {
            // Concatenating with an empty string turns a null ucid into the text null instead of
            // throwing.
            return this.ucid + "";
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
            parcel.writeLong(this.ucid);
        }

        public Data()
        {
        }

        Data(Parcel parcel)
        {
            // Reads back the single long that writeToParcel wrote and boxes it into ucid.
            this.ucid = parcel.readLong();
        }
    }
}
