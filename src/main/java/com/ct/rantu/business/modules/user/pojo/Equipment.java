/*
 * A Parcelable piece of user equipment with a type, name, description and style image. Its fields
 * are private and set through setters. The Parcel constructor reads them in the same order
 * writeToParcel writes them (long, int, String, String, String, int), so both must change
 * together. UserService builds type 3 entries from the account, and the title view reads their
 * name and style image.
 */
package com.ct.rantu.business.modules.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户装备，type 3 为称号
 */
public class Equipment implements Parcelable {

    private long id;

    private int type;

    private String name;

    private String description;

    private String styleImageUrl;

    private int styleType;

    public Equipment() {
    }

    /**
     * Any change to this order must also be made in writeToParcel, or the later fields read the
     * wrong values.
     */
    Equipment(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        name = in.readString();
        description = in.readString();
        styleImageUrl = in.readString();
        styleType = in.readInt();
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStyleImageUrl() {
        return styleImageUrl;
    }

    public void setStyleImageUrl(String styleImageUrl) {
        this.styleImageUrl = styleImageUrl;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(styleImageUrl);
        dest.writeInt(styleType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets UserDetail rebuild its equipment list with readTypedList.
     */
    public static final Creator<Equipment> CREATOR = new Creator<Equipment>() {
        @Override
        public Equipment createFromParcel(Parcel in) {
            return new Equipment(in);
        }

        @Override
        public Equipment[] newArray(int size) {
            return new Equipment[size];
        }
    };
}
