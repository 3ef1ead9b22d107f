/*
 * Models the reply to the user achievement call as a tree of Parcelable holders so it can travel
 * through Android Parcels. Result pairs an NGState with a ResponseData. ResponseData holds
 * counters, a list of game entries, and nested guide, share and user detail objects; user detail
 * in turn holds an equipment list and a summary. Each class writes its fields in a fixed order in
 * writeToParcel and reads them back in the same order in a Parcel constructor, which its creator
 * calls. Nested objects go through writeParcelable and readParcelable, and lists go through
 * writeTypedList and readTypedList with the element CREATOR.
 */
package com.ct.rantu.appreciate.data.api.model.noah_review.review;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetUserAchievementResponse extends NGResponse<GetUserAchievementResponse.Result>
{
    public GetUserAchievementResponse()
    {
        // Starts with an empty Result, so result is non-null after construction while its data and
        // state fields stay null until they are filled.
        this.result = new Result();
    }

    @ModelRef
    public static class ResponseDataUserdetailinfoSummary
        implements Parcelable
    {
        /**
         * The creator hands the parcel to the package-private constructor below; other code uses
         * CREATOR to rebuild this class from a Parcel.
         */
        public static final Parcelable.Creator<ResponseDataUserdetailinfoSummary> CREATOR = new UserDetailSummaryCreator();

        public String avatar;

        public int gender;

        public String nickName;

        public long rtid;

        public long ucid;

        @Override
        public int describeContents()
        {
            // Zero declares that the parceled contents hold no file descriptors, and every
            // Parcelable class in this file returns the same.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
            // Field order here is the wire format. The constructor reads avatar, gender, nickName,
            // rtid and ucid in exactly this order, and a mismatch would shift every later value.
            parcel.writeString(this.avatar);
            parcel.writeInt(this.gender);
            parcel.writeString(this.nickName);
            parcel.writeLong(this.rtid);
            parcel.writeLong(this.ucid);
        }

        public ResponseDataUserdetailinfoSummary()
        {
        }

        ResponseDataUserdetailinfoSummary(Parcel parcel)
        {
            // Each read mirrors a write above, one for one. A string that was written as null
            // comes back as null.
            this.avatar = parcel.readString();
            this.gender = parcel.readInt();
            this.nickName = parcel.readString();
            this.rtid = parcel.readLong();
            this.ucid = parcel.readLong();
        }
    }

    @ModelRef
    public static class ResponseDataUserdetailinfoEquipments
        implements Parcelable
    {
        public static final Parcelable.Creator<ResponseDataUserdetailinfoEquipments> CREATOR = new UserDetailEquipmentsCreator();

        public String description;

        public long id;

        public String name;

        public String styleImgUrl;

        public int styleType;

        public int type;

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
            // The order string, long, string, string, int, int must match the reads in the Parcel
            // constructor, because a Parcel stores no field names.
            parcel.writeString(this.description);
            parcel.writeLong(this.id);
            parcel.writeString(this.name);
            parcel.writeString(this.styleImgUrl);
            parcel.writeInt(this.styleType);
            parcel.writeInt(this.type);
        }

        public ResponseDataUserdetailinfoEquipments()
        {
        }

        ResponseDataUserdetailinfoEquipments(Parcel parcel)
        {
            this.description = parcel.readString();
            this.id = parcel.readLong();
            this.name = parcel.readString();
            this.styleImgUrl = parcel.readString();
            this.styleType = parcel.readInt();
            this.type = parcel.readInt();
        }
    }

    @ModelRef
    public static class ResponseDataUserdetailinfo
        implements Parcelable
    {
        public static final Parcelable.Creator<ResponseDataUserdetailinfo> CREATOR = new UserDetailInfoCreator();

        /**
         * Starts as an empty list, so the Parcel constructor can fill it in place and a freshly
         * built object never has a null list.
         */
        public List<ResponseDataUserdetailinfoEquipments> equipments = new ArrayList();

        public ResponseDataUserdetailinfoSummary summary;

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
            // writeTypedList writes the element count and then each element's fields without class
            // names. The reading side must therefore supply the element CREATOR.
            parcel.writeTypedList(this.equipments);
            // writeParcelable records the summary's class name before its fields, or a null marker
            // when summary is null, so readParcelable can return null.
            parcel.writeParcelable(this.summary, i);
        }

        public ResponseDataUserdetailinfo()
        {
        }

        ResponseDataUserdetailinfo(Parcel parcel)
        {
            // Field initializers run before this body, so equipments already holds an empty list
            // for readTypedList to fill.
            parcel.readTypedList(this.equipments, ResponseDataUserdetailinfoEquipments.CREATOR);
            // The summary class's loader is passed so the class name written by writeParcelable
            // can be resolved. Reading the list first and the summary second follows the write
            // order.
            this.summary = parcel.readParcelable(ResponseDataUserdetailinfoSummary.class.getClassLoader());
        }
    }

    @ModelRef
    public static class ResponseDataShareinfo
        implements Parcelable
    {
        public static final Parcelable.Creator<ResponseDataShareinfo> CREATOR = new ShareInfoCreator();

        public String shareSummary;

        public String shareTitle;

        public String shareUrl;

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
            // Three strings go out in the order summary, title, url, and the constructor reads
            // them back in that order.
            parcel.writeString(this.shareSummary);
            parcel.writeString(this.shareTitle);
            parcel.writeString(this.shareUrl);
        }

        public ResponseDataShareinfo()
        {
        }

        ResponseDataShareinfo(Parcel parcel)
        {
            this.shareSummary = parcel.readString();
            this.shareTitle = parcel.readString();
            this.shareUrl = parcel.readString();
        }
    }

    @ModelRef
    public static class ResponseDataGuideinfo
        implements Parcelable
    {
        public static final Parcelable.Creator<ResponseDataGuideinfo> CREATOR = new GuideInfoCreator();

        public String description;

        public String imgUrl;

        public String name;

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
            // Written as description, imgUrl, name. The Parcel constructor must read the strings
            // in this same sequence.
            parcel.writeString(this.description);
            parcel.writeString(this.imgUrl);
            parcel.writeString(this.name);
        }

        public ResponseDataGuideinfo()
        {
        }

        ResponseDataGuideinfo(Parcel parcel)
        {
            this.description = parcel.readString();
            this.imgUrl = parcel.readString();
            this.name = parcel.readString();
        }
    }

    @ModelRef
    public static class ResponseDataConscientiousreviewgames
        implements Parcelable
    {
        public static final Parcelable.Creator<ResponseDataConscientiousreviewgames> CREATOR = new ConscientiousReviewGamesCreator();

        public String gameIcon;

        public int gameId;

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
            // gameIcon is written before gameId, so the constructor reads a string and then an
            // int.
            parcel.writeString(this.gameIcon);
            parcel.writeInt(this.gameId);
        }

        public ResponseDataConscientiousreviewgames()
        {
        }

        ResponseDataConscientiousreviewgames(Parcel parcel)
        {
            this.gameIcon = parcel.readString();
            this.gameId = parcel.readInt();
        }
    }

    @ModelRef
    public static class ResponseData
        implements Parcelable
    {
        public static final Parcelable.Creator<ResponseData> CREATOR = new ResponseDataCreator();

        public int conscientiousReivewCount;

        public List<ResponseDataConscientiousreviewgames> conscientiousReviewGames = new ArrayList();

        public ResponseDataGuideinfo guideInfo;

        public int hadReview;

        public int playedGameCount;

        public int reviewGameCount;

        public int reviewLikeCount;

        public ResponseDataShareinfo shareInfo;

        public ResponseDataUserdetailinfo userDetailInfo;

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
            // Nine values go out in a fixed sequence: an int, a typed list, a parcelable, four
            // ints and two more parcelables. The constructor below must read them in exactly this
            // order.
            parcel.writeInt(this.conscientiousReivewCount);
            parcel.writeTypedList(this.conscientiousReviewGames);
            parcel.writeParcelable(this.guideInfo, i);
            parcel.writeInt(this.hadReview);
            parcel.writeInt(this.playedGameCount);
            parcel.writeInt(this.reviewGameCount);
            parcel.writeInt(this.reviewLikeCount);
            parcel.writeParcelable(this.shareInfo, i);
            parcel.writeParcelable(this.userDetailInfo, i);
        }

        public ResponseData()
        {
        }

        ResponseData(Parcel parcel)
        {
            this.conscientiousReivewCount = parcel.readInt();
            // The list field already holds an empty ArrayList from its initializer, so the games
            // are appended into it using the element CREATOR.
            parcel.readTypedList(this.conscientiousReviewGames, ResponseDataConscientiousreviewgames.CREATOR);
            // Each nested object is read with its own class's loader. Where a null marker was
            // written, readParcelable returns null and the field stays null.
            this.guideInfo = parcel.readParcelable(ResponseDataGuideinfo.class.getClassLoader());
            this.hadReview = parcel.readInt();
            this.playedGameCount = parcel.readInt();
            this.reviewGameCount = parcel.readInt();
            this.reviewLikeCount = parcel.readInt();
            this.shareInfo = parcel.readParcelable(ResponseDataShareinfo.class.getClassLoader());
            this.userDetailInfo = parcel.readParcelable(ResponseDataUserdetailinfo.class.getClassLoader());
        }
    }

    /**
     * A plain holder that is not Parcelable: data carries the payload and state holds an NGState.
     */
    @ModelRef
    public static class Result
    {

        public ResponseData data;

        public NGState state;
    }
}
