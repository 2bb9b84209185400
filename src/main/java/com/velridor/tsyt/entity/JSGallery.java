/*
 * Holds a current image string and a list of image strings and can be parceled. writeToParcel
 * writes current and then images, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.velridor.tsyt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JSGallery implements Parcelable {

    /**
     * The public no-argument constructor leaves both fields null, for code that fills them through
     * the setters.
     */
    public JSGallery(){

    }


    protected JSGallery(Parcel in) {
        current = in.readString();
        // createStringArrayList gives back null when a null list was written, so images may still
        // be null after a round trip.
        images = in.createStringArrayList();
    }

    /**
     * current : imageSrc
     * images : []
     */

    private String current;
    private List<String> images;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(current);
        dest.writeStringList(images);
    }

    public static final Creator<JSGallery> CREATOR = new Creator<JSGallery>() {
        @Override
        public JSGallery createFromParcel(Parcel in) {
            return new JSGallery(in);
        }

        @Override
        public JSGallery[] newArray(int size) {
            return new JSGallery[size];
        }
    };
}
