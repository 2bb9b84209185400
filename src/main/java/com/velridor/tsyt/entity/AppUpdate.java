/*
 * App version update info that implements Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel flattens the six strings, and CREATOR rebuilds them through the Parcel
 * constructor, which reads them back in the same order.
 */
package com.velridor.tsyt.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 版本更新
 */
public class AppUpdate implements Parcelable {
    private String appv;
    private String code;
    private String download_url;
    private String file_name;
    private String update_info;
    private String update_type;

    public String getAppv() {
        return appv;
    }

    public String getCode() {
        return code;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public String getUpdate_type() {
        return update_type;
    }

    /**
     * Declaring the Parcel constructor removes Java's default one, so this explicit no-argument
     * constructor keeps plain creation possible.
     */
    public AppUpdate() {
    }

    /**
     * Parcel stores values without names, so the read order here must match writeToParcel exactly.
     * Swapping two lines silently puts one field's value into another.
     */
    protected AppUpdate(Parcel in) {
        this.appv = in.readString();
        this.code = in.readString();
        this.download_url = in.readString();
        this.file_name = in.readString();
        this.update_info = in.readString();
        this.update_type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appv);
        dest.writeString(this.code);
        dest.writeString(this.download_url);
        dest.writeString(this.file_name);
        dest.writeString(this.update_info);
        dest.writeString(this.update_type);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling.
     */
    public static final Creator<AppUpdate> CREATOR = new Creator<AppUpdate>() {
        @Override
        public AppUpdate createFromParcel(Parcel source) {
            return new AppUpdate(source);
        }

        @Override
        public AppUpdate[] newArray(int size) {
            return new AppUpdate[size];
        }
    };
}
