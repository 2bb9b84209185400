/*
 * Carries the summary figures of a finished live session, with all ten fields as strings, and
 * implements Parcelable so it can be written to and rebuilt from an Android Parcel. writeToParcel
 * writes the fields in a fixed sequence, and the Parcel constructor reads them back in that same
 * sequence, so the two lists must stay in step. CREATOR is the entry point the framework uses to
 * rebuild instances.
 */
package com.velridor.tsyt.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveFinishDetail implements Parcelable {


    /**
     * zan_sum, duration and total are Strings here, so any arithmetic on them needs parsing first.
     */
    private String zan_sum;
    private String start_time;
    private String end_time;
    private String lecturer_name;
    private String lecturer_label;
    private String avatar;
    private String zan_sum_str;
    private String duration;
    private String total;
    private String cover_url;

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getZan_sum() {
        return zan_sum;
    }

    public void setZan_sum(String zan_sum) {
        this.zan_sum = zan_sum;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public String getLecturer_label() {
        return lecturer_label;
    }

    public void setLecturer_label(String lecturer_label) {
        this.lecturer_label = lecturer_label;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getZan_sum_str() {
        return zan_sum_str;
    }

    public void setZan_sum_str(String zan_sum_str) {
        this.zan_sum_str = zan_sum_str;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so in the shown code
     * every instance comes from a Parcel. Reads must follow writeToParcel's order exactly: if
     * cover_url were written first but still read last, zan_sum would receive the cover URL and
     * every later field would shift by one.
     */
    protected LiveFinishDetail(Parcel in) {
        zan_sum = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        lecturer_name = in.readString();
        lecturer_label = in.readString();
        avatar = in.readString();
        zan_sum_str = in.readString();
        duration = in.readString();
        total = in.readString();
        cover_url=in.readString();

    }

    public static final Creator<LiveFinishDetail> CREATOR = new Creator<LiveFinishDetail>() {
        @Override
        public LiveFinishDetail createFromParcel(Parcel in) {
            return new LiveFinishDetail(in);
        }

        @Override
        public LiveFinishDetail[] newArray(int size) {
            return new LiveFinishDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened contents include no file descriptors, which holds here since only
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added here and in the Parcel constructor at the same position.
        dest.writeString(this.zan_sum);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.lecturer_name);
        dest.writeString(this.lecturer_label);
        dest.writeString(this.avatar);
        dest.writeString(this.zan_sum_str);
        dest.writeString(this.duration);
        dest.writeString(this.total);
        dest.writeString(this.cover_url);
    }
}
