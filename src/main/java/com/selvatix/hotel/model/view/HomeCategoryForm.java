/*
 * Holds a home-screen section: a type code, serial number, display flag, three titles and content.
 * The fields are read-only, and the class is Parcelable so instances can pass between components.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Old API form, with the fields its callers read and write.
 */
public class HomeCategoryForm implements Parcelable {
    private int type;
    private String title1;
    private boolean display;
    private String content;
    private String title3;
    private int sn;
    private String title2;

    public int getType() {
        return type;
    }

    public String getTitle1() {
        return title1;
    }

    public boolean isDisplay() {
        return display;
    }

    public String getContent() {
        return content;
    }

    public String getTitle3() {
        return title3;
    }

    public int getSn() {
        return sn;
    }

    public String getTitle2() {
        return title2;
    }

    /**
     * All fields start at their defaults: 0, false or null.
     */
    public HomeCategoryForm() {
    }

    /**
     * Must read in writeToParcel's order: int, string, byte, string, string, int, string.
     */
    protected HomeCategoryForm(Parcel in) {
        type = in.readInt();
        title1 = in.readString();
        // Parcel has no boolean write here, so the flag travels as a byte; any non-zero byte reads
        // back as true.
        display = in.readByte() != 0;
        content = in.readString();
        title3 = in.readString();
        sn = in.readInt();
        title2 = in.readString();
    }

    /**
     * The framework uses this field to rebuild parcelled instances and arrays.
     */
    public static final Creator<HomeCategoryForm> CREATOR = new Creator<HomeCategoryForm>() {
        @Override
        public HomeCategoryForm createFromParcel(Parcel in) {
            return new HomeCategoryForm(in);
        }

        @Override
        public HomeCategoryForm[] newArray(int size) {
            return new HomeCategoryForm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title1);
        // Writes 1 for true and 0 for false, which the constructor turns back into a boolean.
        dest.writeByte((byte) (display ? 1 : 0));
        dest.writeString(content);
        dest.writeString(title3);
        dest.writeInt(sn);
        dest.writeString(title2);
    }
}
