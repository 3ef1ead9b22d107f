/*
 * A Parcelable user profile: a summary plus a list of equipment. It writes the summary's
 * Parcelable data, then the equipment as a typed list, then the update time, and the Parcel
 * constructor reads the three back in that order. Review carries one of these as its author.
 */
package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详细信息：概要和装备
 */
public class UserDetail implements Parcelable {

    private UserSummary summary;

    /**
     * Starts as an empty list so that readTypedList in the Parcel constructor has a list to fill.
     */
    private List<Equipment> equipments = new ArrayList<>();

    private long lastUpdateTime;

    public UserDetail() {
    }

    UserDetail(Parcel in) {
        // The summary may be null; writeParcelable and readParcelable keep it null.
        summary = in.readParcelable(UserSummary.class.getClassLoader());
        in.readTypedList(equipments, Equipment.CREATOR);
        lastUpdateTime = in.readLong();
    }

    /**
     * The summary's uid; the summary must be set.
     */
    public long getUid() {
        return summary.getUid();
    }

    public UserSummary getSummary() {
        return summary;
    }

    public void setSummary(UserSummary summary) {
        this.summary = summary;
    }

    public List<Equipment> getEquipments() {
        return equipments;
    }

    public void setEquipments(List<Equipment> equipments) {
        // Replaces the held list rather than copying into it.
        this.equipments = equipments;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(summary, flags);
        dest.writeTypedList(equipments);
        dest.writeLong(lastUpdateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserDetail> CREATOR = new Creator<UserDetail>() {
        @Override
        public UserDetail createFromParcel(Parcel in) {
            return new UserDetail(in);
        }

        @Override
        public UserDetail[] newArray(int size) {
            return new UserDetail[size];
        }
    };
}
