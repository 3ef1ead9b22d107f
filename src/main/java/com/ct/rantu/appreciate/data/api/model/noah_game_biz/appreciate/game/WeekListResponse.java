/*
 * Response model for the weekList call and the Parcelable tree beneath it. A Result holds state
 * and a ResponseData, whose appreciateList entries each bundle admin info, base game info, a liked
 * flag, one review and a review summary, which nest further down. Each Parcelable class writes its
 * fields in writeToParcel and reads them back in a package-private Parcel constructor in the same
 * order, and a static CREATOR exposes that constructor to Parcel. Lists use writeTypedList and
 * readTypedList with the element CREATOR; single nested objects use writeParcelable and
 * readParcelable.
 */
package com.ct.rantu.appreciate.data.api.model.noah_game_biz.appreciate.game;

import android.os.Parcel;
import android.os.Parcelable;

import cn.brivovia.maso.annotation.ModelRef;
import cn.brivovia.maso.base.model.NGResponse;
import cn.brivovia.maso.base.model.NGState;
import cn.brivovia.maso.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class WeekListResponse extends NGResponse<WeekListResponse.Result>{
    /**
     * Creates the Result up front so result is non-null right after construction; its state and
     * data stay null until something assigns them.
     */
    public WeekListResponse(){
        result = new Result();
    }

    /**
     * 返回结果
     */
    @ModelRef
    public static class Result {

        /**
         * Result is a plain holder and does not implement Parcelable; only its data field can
         * travel through a Parcel.
         */
        public NGState state;

        /**
         * Null until assigned; carries the appreciate list and paging response.
         */
        public ResponseData data;
    }

    /**
     * Top-level Parcelable payload; only appreciateList is parceled, and writeToParcel does not
     * call into IndexPageResponse, so nothing from the superclass is written or read here.
     */
    @ModelRef
    public static class ResponseData extends IndexPageResponse implements Parcelable {

        /**
         * 游戏美图列表
         */
        public List<ResponseDataAppreciatelist> appreciateList = new ArrayList<ResponseDataAppreciatelist>();

        /**
         * Returning 0 declares that no file descriptors are embedded; every class below does the
         * same.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the element count and then each element through its own writeToParcel, with
            // no class name; a null list is written as count -1.
            dest.writeTypedList(appreciateList);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseData> CREATOR
                = new ResponseDataCreator ();

        public ResponseData() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseData (Parcel in) {
            // Fills the already-initialized list using ResponseDataAppreciatelist.CREATOR, since
            // writeTypedList stored no class names; a count of -1 leaves it empty, so a null list
            // comes back as an empty one.
            in.readTypedList(appreciateList, ResponseDataAppreciatelist.CREATOR);
        }
    }

    /**
     * One appreciate entry; its four nested objects may each be null, which writeParcelable and
     * readParcelable carry through.
     */
    @ModelRef
    public static class ResponseDataAppreciatelist implements Parcelable {

        public ResponseDataAppreciatelistAdmininfo adminInfo;

        public ResponseDataAppreciatelistBase base;
        /**
         * 是否赞过
         */
        public int hadAppreciate;

        public ResponseDataAppreciatelistReviewinfo reviewInfo;

        public ResponseDataAppreciatelistReviewsummary reviewSummary;

        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores the class name and then calls the object's writeToParcel, or
            // writes a null marker when the field is null.
            dest.writeParcelable (adminInfo, flags);
            dest.writeParcelable (base, flags);
            dest.writeInt (hadAppreciate);
            dest.writeParcelable (reviewInfo, flags);
            dest.writeParcelable (reviewSummary, flags);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseDataAppreciatelist> CREATOR
                = new ResponseDataAppreciatelistCreator ();

        public ResponseDataAppreciatelist() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseDataAppreciatelist (Parcel in) {
            // readParcelable reads the stored class name, loads it with the given class loader and
            // calls its static CREATOR; the reads must follow the write order exactly, or every
            // later field is read from the wrong bytes.
            adminInfo = in.readParcelable(ResponseDataAppreciatelistAdmininfo.class.getClassLoader());
            base = in.readParcelable(ResponseDataAppreciatelistBase.class.getClassLoader());
            // hadAppreciate is the only primitive in the entry and sits between base and
            // reviewInfo in both methods.
            hadAppreciate = in.readInt ();
            reviewInfo = in.readParcelable(ResponseDataAppreciatelistReviewinfo.class.getClassLoader());
            reviewSummary = in.readParcelable(ResponseDataAppreciatelistReviewsummary.class.getClassLoader());
        }
    }

    /**
     * Display settings for an entry: two strings and an int showType, parceled as string, string,
     * int.
     */
    @ModelRef
    public static class ResponseDataAppreciatelistAdmininfo implements Parcelable {

        public String gameZoneColor;

        public String gameZoneImg;
        /**
         * 展示类型
         */
        public int showType;

        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString (gameZoneColor);
            dest.writeString (gameZoneImg);
            // showType is the last value written, so its readInt comes after both readString
            // calls.
            dest.writeInt (showType);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseDataAppreciatelistAdmininfo> CREATOR
                = new ResponseDataAppreciatelistAdmininfoCreator ();

        public ResponseDataAppreciatelistAdmininfo() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseDataAppreciatelistAdmininfo (Parcel in) {
            // Read in write order: gameZoneColor, gameZoneImg, then showType; a null string
            // written by writeString comes back as null.
            gameZoneColor = in.readString ();
            gameZoneImg = in.readString ();
            showType = in.readInt ();
        }
    }

    /**
     * Base game information; gameCategory is the only nested object, the rest are strings plus the
     * int gameId.
     */
    @ModelRef
    public static class ResponseDataAppreciatelistBase implements Parcelable {

        public String description;

        public ResponseDataAppreciatelistBaseGamecategory gameCategory;

        public String gameIcon;

        public int gameId;

        public String gameName;

        public String gameOriginName;
        /**
         * 拼音首字母
         */
        public String pinyinFirstLetter;
        /**
         * 拼音全拼
         */
        public String pinyinFull;

        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString (description);
            // A null gameCategory is written as a null marker and read back as null by the
            // constructor below.
            dest.writeParcelable (gameCategory, flags);
            dest.writeString (gameIcon);
            dest.writeInt (gameId);
            dest.writeString (gameName);
            dest.writeString (gameOriginName);
            dest.writeString (pinyinFirstLetter);
            dest.writeString (pinyinFull);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseDataAppreciatelistBase> CREATOR
                = new ResponseDataAppreciatelistBaseCreator ();

        public ResponseDataAppreciatelistBase() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseDataAppreciatelistBase (Parcel in) {
            description = in.readString ();
            // Reads the category as the second value, matching its place after description in
            // writeToParcel.
            gameCategory = in.readParcelable(ResponseDataAppreciatelistBaseGamecategory.class.getClassLoader());
            gameIcon = in.readString ();
            gameId = in.readInt ();
            gameName = in.readString ();
            gameOriginName = in.readString ();
            pinyinFirstLetter = in.readString ();
            pinyinFull = in.readString ();
        }
    }

    /**
     * Category id and name, parceled as int then string.
     */
    @ModelRef
    public static class ResponseDataAppreciatelistBaseGamecategory implements Parcelable {

        public int cateId;

        public String cateName;

        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt (cateId);
            dest.writeString (cateName);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseDataAppreciatelistBaseGamecategory> CREATOR
                = new ResponseDataAppreciatelistBaseGamecategoryCreator ();

        public ResponseDataAppreciatelistBaseGamecategory() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseDataAppreciatelistBaseGamecategory (Parcel in) {
            // cateId then cateName, in the order writeToParcel wrote them.
            cateId = in.readInt ();
            cateName = in.readString ();
        }
    }

    /**
     * One review mixing strings, ints, a long modifyTime, a typed list of dimension scores and a
     * nested user info; all fourteen values are written and read in the same order.
     */
    @ModelRef
    public static class ResponseDataAppreciatelistReviewinfo implements Parcelable {

        public String content;

        public int contentType;

        public List<ResponseDataAppreciatelistReviewinfoDimensionscores> dimensionScores = new ArrayList<ResponseDataAppreciatelistReviewinfoDimensionscores>();

        /**
         * ReviewMapper.toReviewScores receives gameId as an argument and does not read this field
         * itself.
         */
        public int gameId;

        public int likeCount;
        /**
         * 修改时间
         */
        public long modifyTime;

        /**
         * Separate from the phoneModel in ResponseDataAppreciatelistReviewinfoReviewuserinfo; both
         * are parceled independently.
         */
        public String phoneModel;

        public int replyCount;

        public String reviewId;

        public ResponseDataAppreciatelistReviewinfoReviewuserinfo reviewUserInfo;

        public int status;

        public int unlikeCount;

        public int userOption;

        public String userTotalScore;

        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString (content);
            dest.writeInt (contentType);
            // The score list is written in the middle of the scalar fields, so the reader must
            // call readTypedList at exactly this position.
            dest.writeTypedList(dimensionScores);
            dest.writeInt (gameId);
            dest.writeInt (likeCount);
            // modifyTime is a long and is paired with readLong; an int/long mismatch between the
            // two sides would shift every later value.
            dest.writeLong (modifyTime);
            dest.writeString (phoneModel);
            dest.writeInt (replyCount);
            dest.writeString (reviewId);
            // reviewUserInfo may be null; writeParcelable records its class name so readParcelable
            // can find ResponseDataAppreciatelistReviewinfoReviewuserinfo.CREATOR.
            dest.writeParcelable (reviewUserInfo, flags);
            dest.writeInt (status);
            dest.writeInt (unlikeCount);
            dest.writeInt (userOption);
            dest.writeString (userTotalScore);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseDataAppreciatelistReviewinfo> CREATOR
                = new ResponseDataAppreciatelistReviewinfoCreator ();

        public ResponseDataAppreciatelistReviewinfo() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseDataAppreciatelistReviewinfo (Parcel in) {
            content = in.readString ();
            contentType = in.readInt ();
            // Uses the element CREATOR directly because writeTypedList stored no class names; the
            // list starts empty, so elements are appended.
            in.readTypedList(dimensionScores, ResponseDataAppreciatelistReviewinfoDimensionscores.CREATOR);
            gameId = in.readInt ();
            likeCount = in.readInt ();
            modifyTime = in.readLong ();
            phoneModel = in.readString ();
            replyCount = in.readInt ();
            reviewId = in.readString ();
            // Returns null when the writer stored a null marker for reviewUserInfo.
            reviewUserInfo = in.readParcelable(ResponseDataAppreciatelistReviewinfoReviewuserinfo.class.getClassLoader());
            status = in.readInt ();
            unlikeCount = in.readInt ();
            userOption = in.readInt ();
            userTotalScore = in.readString ();
        }
    }

    /**
     * Per-dimension score of a review: long id, string name, string score; score is kept as a
     * String, not a number.
     */
    @ModelRef
    public static class ResponseDataAppreciatelistReviewinfoDimensionscores implements Parcelable {

        public long dimensionId;

        public String name;

        public String score;

        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            // dimensionId goes first as a long; the constructor reads it with readLong before the
            // two strings.
            dest.writeLong (dimensionId);
            dest.writeString (name);
            dest.writeString (score);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseDataAppreciatelistReviewinfoDimensionscores> CREATOR
                = new ResponseDataAppreciatelistReviewinfoDimensionscoresCreator ();

        public ResponseDataAppreciatelistReviewinfoDimensionscores() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseDataAppreciatelistReviewinfoDimensionscores (Parcel in) {
            dimensionId = in.readLong ();
            name = in.readString ();
            score = in.readString ();
        }
    }

    /**
     * Reviewer info: a typed list of equipments, a phone model string and a nested summary,
     * parceled in that order.
     */
    @ModelRef
    public static class ResponseDataAppreciatelistReviewinfoReviewuserinfo implements Parcelable {

        public List<ResponseDataAppreciatelistReviewinfoReviewuserinfoEquipments> equipments = new ArrayList<ResponseDataAppreciatelistReviewinfoReviewuserinfoEquipments>();

        public String phoneModel;

        public ResponseDataAppreciatelistReviewinfoReviewuserinfoSummary summary;

        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            // Equipments go first here, so the constructor's readTypedList must also come first.
            dest.writeTypedList(equipments);
            dest.writeString (phoneModel);
            dest.writeParcelable (summary, flags);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseDataAppreciatelistReviewinfoReviewuserinfo> CREATOR
                = new ResponseDataAppreciatelistReviewinfoReviewuserinfoCreator ();

        public ResponseDataAppreciatelistReviewinfoReviewuserinfo() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseDataAppreciatelistReviewinfoReviewuserinfo (Parcel in) {
            // Element CREATOR is used because writeTypedList stored no class names; a null list
            // written as -1 comes back empty.
            in.readTypedList(equipments, ResponseDataAppreciatelistReviewinfoReviewuserinfoEquipments.CREATOR);
            phoneModel = in.readString ();
            summary = in.readParcelable(ResponseDataAppreciatelistReviewinfoReviewuserinfoSummary.class.getClassLoader());
        }
    }

    /**
     * One equipment item; id is a long while styleType and type are ints, so writeLong must pair
     * with readLong and writeInt with readInt.
     */
    @ModelRef
    public static class ResponseDataAppreciatelistReviewinfoReviewuserinfoEquipments implements Parcelable {

        public String description;

        public long id;

        public String name;

        public String styleImgUrl;

        public int styleType;

        public int type;

        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString (description);
            dest.writeLong (id);
            dest.writeString (name);
            dest.writeString (styleImgUrl);
            dest.writeInt (styleType);
            dest.writeInt (type);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseDataAppreciatelistReviewinfoReviewuserinfoEquipments> CREATOR
                = new ReviewUserEquipmentsCreator ();

        public ResponseDataAppreciatelistReviewinfoReviewuserinfoEquipments() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseDataAppreciatelistReviewinfoReviewuserinfoEquipments (Parcel in) {
            description = in.readString ();
            id = in.readLong ();
            name = in.readString ();
            styleImgUrl = in.readString ();
            styleType = in.readInt ();
            type = in.readInt ();
        }
    }

    /**
     * Reviewer summary; rtid and ucid are both longs, and gender is an int.
     */
    @ModelRef
    public static class ResponseDataAppreciatelistReviewinfoReviewuserinfoSummary implements Parcelable {

        public String avatar;

        public int gender;

        public String nickName;

        /**
         * ReviewMapper turns rtid into a String for UserSummary.setRtId, while ucid becomes the
         * uid.
         */
        public long rtid;

        public long ucid;

        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString (avatar);
            dest.writeInt (gender);
            dest.writeString (nickName);
            // rtid and ucid are adjacent longs of the same type, so swapping their order on only
            // one side would not fail but would silently exchange the two ids.
            dest.writeLong (rtid);
            dest.writeLong (ucid);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseDataAppreciatelistReviewinfoReviewuserinfoSummary> CREATOR
                = new ReviewUserSummaryCreator ();

        public ResponseDataAppreciatelistReviewinfoReviewuserinfoSummary() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseDataAppreciatelistReviewinfoReviewuserinfoSummary (Parcel in) {
            // Read in write order: avatar, gender, nickName, rtid, ucid.
            avatar = in.readString ();
            gender = in.readInt ();
            nickName = in.readString ();
            rtid = in.readLong ();
            ucid = in.readLong ();
        }
    }

    /**
     * Aggregate review data for a game: a typed list of dimension scores, then gameId, reviewCount
     * and totalScore, which is a String.
     */
    @ModelRef
    public static class ResponseDataAppreciatelistReviewsummary implements Parcelable {

        public List<ResponseDataAppreciatelistReviewsummaryDimensionscores> dimensionScores = new ArrayList<ResponseDataAppreciatelistReviewsummaryDimensionscores>();

        public int gameId;

        public int reviewCount;

        public String totalScore;

        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            // The list goes first, matching the readTypedList that opens the Parcel constructor.
            dest.writeTypedList(dimensionScores);
            dest.writeInt (gameId);
            dest.writeInt (reviewCount);
            dest.writeString (totalScore);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseDataAppreciatelistReviewsummary> CREATOR
                = new ReviewSummaryCreator ();

        public ResponseDataAppreciatelistReviewsummary() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseDataAppreciatelistReviewsummary (Parcel in) {
            // A count of -1 from a null list leaves dimensionScores empty rather than null.
            in.readTypedList(dimensionScores, ResponseDataAppreciatelistReviewsummaryDimensionscores.CREATOR);
            gameId = in.readInt ();
            reviewCount = in.readInt ();
            totalScore = in.readString ();
        }
    }

    /**
     * Same long, string, string layout as ResponseDataAppreciatelistReviewinfoDimensionscores but
     * a separate type; ReviewMapper maps this one to HomepageDimensionScore and the other to
     * ReviewScore.
     */
    @ModelRef
    public static class ResponseDataAppreciatelistReviewsummaryDimensionscores implements Parcelable {

        public long dimensionId;

        public String name;

        public String score;

        public int describeContents() {
            return 0;
        }

        /**
         * 将类的数据写入外部提供的Parcel中.
         * @param dest 对象被写入的Parcel.
         * @param flags 对象如何被写入的附加标志. 可能是0或 PARCELABLE_WRITE_RETURN_VALUE .
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong (dimensionId);
            dest.writeString (name);
            dest.writeString (score);
        }

        /** 实例化静态内部对象CREATOR实现接口Parcelable.Creator */
        public static final Parcelable.Creator<ResponseDataAppreciatelistReviewsummaryDimensionscores> CREATOR
                = new ReviewDimensionScoresCreator ();

        public ResponseDataAppreciatelistReviewsummaryDimensionscores() {
        }

        /** 创建一个类的实例，用来从Parcel中获取该类型 */
        ResponseDataAppreciatelistReviewsummaryDimensionscores (Parcel in) {
            dimensionId = in.readLong ();
            name = in.readString ();
            score = in.readString ();
        }
    }

}
