/*
 * Review data that travels between Android components as a Parcelable. writeToParcel writes each
 * field in a fixed order, and the Parcel constructor reads them back in that same order, because a
 * Parcel holds values without names. Adding or moving a field means changing both methods in step.
 * The dimension scores and the author are written through their own Parcelable code.
 */
package com.ct.rantu.business.modules.review.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.ct.rantu.business.modules.user.pojo.UserDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏点评
 */
public class Review implements Parcelable {

    public String reviewId;

    public int gameId;

    /**
     * Starts empty so the Parcel constructor can fill it in place with readTypedList.
     */
    public List<ReviewScore> dimensionScores = new ArrayList<>();

    /**
     * 点评者
     */
    public UserDetail user;

    public String phoneModel;

    public String content;

    public int contentType;

    public int likeCount;

    public int unlikeCount;

    public int replyCount;

    /**
     * 修改时间，毫秒
     */
    public long modifyTime;

    public String userTotalScore;

    /**
     * 1 已点评，2 未点评
     */
    public int status;

    /**
     * 当前用户对该点评的态度
     */
    private int userOption;

    public Review() {
    }

    Review(Parcel in) {
        reviewId = in.readString();
        gameId = in.readInt();
        in.readTypedList(dimensionScores, ReviewScore.CREATOR);
        // Needs UserDetail's class loader to rebuild the author; a null author is written and read
        // back as null.
        user = in.readParcelable(UserDetail.class.getClassLoader());
        phoneModel = in.readString();
        content = in.readString();
        contentType = in.readInt();
        likeCount = in.readInt();
        unlikeCount = in.readInt();
        replyCount = in.readInt();
        modifyTime = in.readLong();
        userTotalScore = in.readString();
        status = in.readInt();
        userOption = in.readInt();
    }

    public void setUserOption(int userOption) {
        this.userOption = userOption;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reviewId);
        dest.writeInt(gameId);
        dest.writeTypedList(dimensionScores);
        dest.writeParcelable(user, flags);
        dest.writeString(phoneModel);
        dest.writeString(content);
        dest.writeInt(contentType);
        dest.writeInt(likeCount);
        dest.writeInt(unlikeCount);
        dest.writeInt(replyCount);
        dest.writeLong(modifyTime);
        dest.writeString(userTotalScore);
        dest.writeInt(status);
        dest.writeInt(userOption);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Used by Parcel readers to rebuild a Review; newArray only allocates the array.
     */
    public static final Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel in) {
            return new Review(in);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };
}
