/*
 * A Parcelable summary of a user: uid, rtId, nickname, avatar URL, gender and update time. The
 * Parcel constructor reads the six fields in the order writeToParcel writes them (long, String,
 * String, String, int, long), so both must change together. UserService fills uid, nickname and
 * avatar from the account, and UserDetail exposes the uid through getUid.
 */
package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户概要信息
 */
public class UserSummary implements Parcelable {

    private long uid;

    private String rtId;

    private String nickname;

    private String avatarUrl;

    private int gender;

    /**
     * This summary's own update time, kept apart from UserDetail's update time.
     */
    private long lastUpdateTime;

    public UserSummary() {
    }

    /**
     * Any field added here must be added at the same place in writeToParcel.
     */
    UserSummary(Parcel in) {
        uid = in.readLong();
        rtId = in.readString();
        nickname = in.readString();
        avatarUrl = in.readString();
        gender = in.readInt();
        lastUpdateTime = in.readLong();
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setRtId(String rtId) {
        this.rtId = rtId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(rtId);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeInt(gender);
        dest.writeLong(lastUpdateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by UserDetail's readParcelable, with this class's loader, to rebuild the summary.
     */
    public static final Creator<UserSummary> CREATOR = new Creator<UserSummary>() {
        @Override
        public UserSummary createFromParcel(Parcel in) {
            return new UserSummary(in);
        }

        @Override
        public UserSummary[] newArray(int size) {
            return new UserSummary[size];
        }
    };
}
