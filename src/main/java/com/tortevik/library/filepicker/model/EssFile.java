/*
 * Parcelable value that holds one file path. The name and the file check are worked out from that
 * path on each call, and parcelling writes and reads back only the path string.
 */
package com.tortevik.library.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * 选中的文件
 */
public class EssFile implements Parcelable {

    private final String mFilePath;

    public EssFile(String path) {
        mFilePath = path;
    }

    protected EssFile(Parcel in) {
        mFilePath = in.readString();
    }

    public String getAbsolutePath() {
        return mFilePath;
    }

    public String getName() {
        return new File(mFilePath).getName();
    }

    public boolean isFile() {
        // Asks the file system at call time, so the answer can differ from one call to the next
        // for the same object.
        return new File(mFilePath).isFile();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFilePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel in) {
            return new EssFile(in);
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };
}
