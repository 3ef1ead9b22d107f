/*
 * A Parcelable score for one dimension of a review. The Parcel constructor reads the five fields
 * in the exact order writeToParcel writes them, since a Parcel keeps no names. Review writes and
 * reads lists of these through CREATOR.
 */
package com.ct.rantu.business.modules.review.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点评的维度评分
 */
public class ReviewScore implements Parcelable {

    public String reviewId;

    public int gameId;

    public long dimensionId;

    public String name;

    public String score;

    public ReviewScore() {
    }

    /**
     * The order must match writeToParcel (String, int, long, String, String); a mismatch shifts
     * every later read.
     */
    ReviewScore(Parcel in) {
        reviewId = in.readString();
        gameId = in.readInt();
        dimensionId = in.readLong();
        name = in.readString();
        score = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reviewId);
        dest.writeInt(gameId);
        dest.writeLong(dimensionId);
        dest.writeString(name);
        dest.writeString(score);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReviewScore> CREATOR = new Creator<ReviewScore>() {
        @Override
        public ReviewScore createFromParcel(Parcel in) {
            return new ReviewScore(in);
        }

        @Override
        public ReviewScore[] newArray(int size) {
            return new ReviewScore[size];
        }
    };
}
