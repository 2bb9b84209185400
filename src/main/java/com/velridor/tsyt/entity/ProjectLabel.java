/*
 * Carries a label, a value and an int selection marker, and can be flattened into a Parcel in the
 * order label, selected, value.
 */
package com.velridor.tsyt.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectLabel implements Parcelable {
    private String label;
    private int selected;
    private String value;

    /**
     * Reads in the same order writeToParcel writes; changing one side without the other shifts
     * values into the wrong fields.
     */
    protected ProjectLabel(Parcel in) {
        label = in.readString();
        selected = in.readInt();
        value = in.readString();
    }

    public static final Creator<ProjectLabel> CREATOR = new Creator<ProjectLabel>() {
        @Override
        public ProjectLabel createFromParcel(Parcel in) {
            return new ProjectLabel(in);
        }

        @Override
        public ProjectLabel[] newArray(int size) {
            return new ProjectLabel[size];
        }
    };

    /**
     * Leaves both strings null and selected at 0.
     */
    public ProjectLabel() {

    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The selector accessors read and write the selected field; the code here gives its numbers no
     * meaning.
     */
    public int getSelector() {
        return selected;
    }

    public void setSelector(int selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(selected);
        dest.writeString(value);
    }
}
