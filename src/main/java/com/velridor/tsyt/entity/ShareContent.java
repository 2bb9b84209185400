/*
 * Holds six share strings and makes them Parcelable so they can be passed in an Android Intent or
 * Bundle. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. Both lists must change together when a field is added, removed or
 * moved, or values land in the wrong fields.
 */
package com.velridor.tsyt.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareContent implements Parcelable {
    /**
     * The platform needs this for Parcelable: it calls createFromParcel to rebuild an instance and
     * newArray to allocate typed arrays.
     */
    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel parcel) {
            return new ShareContent(parcel);
        }

        @Override
        public ShareContent[] newArray(int i) {
            return new ShareContent[i];
        }
    };
    private String title;
    private String descr;
    private String url;
    private String thumb;
    private String share_key;
    private String _callbackId;

    /**
     * Reads title, descr, url, thumb, share_key and _callbackId, the same order writeToParcel
     * writes them. This is the only constructor and it is protected, so code outside this package
     * and its subclasses gets instances from CREATOR.
     */
    protected ShareContent(Parcel parcel) {
        title = parcel.readString();
        descr = parcel.readString();
        url = parcel.readString();
        thumb = parcel.readString();
        share_key = parcel.readString();
        _callbackId = parcel.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getShare_key() {
        return share_key;
    }

    public void setShare_key(String share_key) {
        this.share_key = share_key;
    }

    public String get_callbackId() {
        return _callbackId;
    }

    public void set_callbackId(String _callbackId) {
        this._callbackId = _callbackId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(descr);
        parcel.writeString(url);
        parcel.writeString(thumb);
        parcel.writeString(share_key);
        parcel.writeString(_callbackId);
    }
}
