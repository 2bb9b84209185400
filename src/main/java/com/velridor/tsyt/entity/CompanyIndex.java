/*
 * Production company list entry that implements Parcelable. writeToParcel puts three strings and
 * the is_selector int into a Parcel, and the Parcel constructor that CREATOR calls reads them back
 * in the same order.
 */
package com.velridor.tsyt.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 出品公司
 */
public class CompanyIndex implements Parcelable {
    private String id;
    private String name;
    private String avatar;
    /**
     * An int flag rather than a boolean, so it is 0 unless set. id and is_selector are the only
     * settable fields.
     */
    private int is_selector;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_selector() {
        return is_selector;
    }

    public void setIs_selector(int is_selector) {
        this.is_selector = is_selector;
    }

    public CompanyIndex() {
    }

    /**
     * Reads in the same order writeToParcel writes, three strings then one int. Changing either
     * side alone shifts values into the wrong fields.
     */
    protected CompanyIndex(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.is_selector = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeInt(this.is_selector);
    }

    public static final Creator<CompanyIndex> CREATOR = new Creator<CompanyIndex>() {
        @Override
        public CompanyIndex createFromParcel(Parcel source) {
            return new CompanyIndex(source);
        }

        @Override
        public CompanyIndex[] newArray(int size) {
            return new CompanyIndex[size];
        }
    };
}
