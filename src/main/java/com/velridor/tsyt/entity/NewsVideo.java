/*
 * Holds one news video with its media, author and interaction fields, and is Parcelable so it can
 * be written into a Parcel, as Intents and Bundles use. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR is the entry point
 * Android uses to rebuild instances. Sixteen of the eighteen fields have setters, so an object can
 * be filled or updated in place. is_investors and cert_type are set only when an object is read
 * back from a parcel.
 */
package com.velridor.tsyt.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资讯视频
 */
public class NewsVideo implements Parcelable {
    private String id;
    private String title;
    private String url;
    private String cover;
    private int width;
    private int height;
    private String size;
    private String user_id;
    private String nickname;
    private String avatar;
    private String is_investors;
    private String cert_type;
    private String comment_str;
    private String zan_str;
    private String share_str;
    private String like_status;
    private String user_collect_status;
    /**
     * Set only through setCurrentPosition or when read back from a parcel.
     */
    private int currentPosition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIs_investors() {
        return is_investors;
    }

    public String getCert_type() {
        return cert_type;
    }

    public String getComment_str() {
        return comment_str;
    }

    public void setComment_str(String comment_str) {
        this.comment_str = comment_str;
    }

    public String getZan_str() {
        return zan_str;
    }

    public void setZan_str(String zan_str) {
        this.zan_str = zan_str;
    }

    public String getShare_str() {
        return share_str;
    }

    public void setShare_str(String share_str) {
        this.share_str = share_str;
    }

    public String getLike_status() {
        return like_status;
    }

    public void setLike_status(String like_status) {
        this.like_status = like_status;
    }

    public String getUser_collect_status() {
        return user_collect_status;
    }

    public void setUser_collect_status(String user_collect_status) {
        this.user_collect_status = user_collect_status;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * No-arg constructor for building an instance and filling it through setters; every field
     * starts null or 0.
     */
    public NewsVideo() {
    }

    /**
     * Must read exactly the sequence writeToParcel writes: 18 values, strings and ints in the same
     * slots. Skipping or swapping one shifts every later read, so an int would be read where a
     * string was written and the remaining fields come back wrong. readString returns null where
     * null was written.
     */
    protected NewsVideo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.cover = in.readString();
        // width and height are read as ints between the cover and size strings, mirroring
        // writeToParcel.
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = in.readString();
        this.user_id = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.is_investors = in.readString();
        this.cert_type = in.readString();
        this.comment_str = in.readString();
        this.zan_str = in.readString();
        this.share_str = in.readString();
        this.like_status = in.readString();
        this.user_collect_status = in.readString();
        // currentPosition comes last, matching the final writeInt.
        this.currentPosition = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special contents flag is needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be added at the same position in the Parcel constructor, or
        // every later read will be shifted.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.cover);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.size);
        dest.writeString(this.user_id);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.is_investors);
        dest.writeString(this.cert_type);
        dest.writeString(this.comment_str);
        dest.writeString(this.zan_str);
        dest.writeString(this.share_str);
        dest.writeString(this.like_status);
        dest.writeString(this.user_collect_status);
        dest.writeInt(this.currentPosition);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild NewsVideo objects from a
     * Parcel. createFromParcel hands the work to the protected constructor.
     */
    public static final Creator<NewsVideo> CREATOR = new Creator<NewsVideo>() {
        @Override
        public NewsVideo createFromParcel(Parcel source) {
            return new NewsVideo(source);
        }

        @Override
        public NewsVideo[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new NewsVideo[size];
        }
    };
}
