/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an unparcelled instance is a fresh empty object.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Old API form, with the fields its callers read and write.
 */
public class AppNoticeForm implements Parcelable {

    public AppNoticeForm() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel. Any field added here needs a matching write
     * in the same order.
     */
    protected AppNoticeForm(Parcel in) {

    }

    public static final Creator<AppNoticeForm> CREATOR = new Creator<AppNoticeForm>() {
        @Override
        public AppNoticeForm createFromParcel(Parcel in) {
            return new AppNoticeForm(in);
        }

        @Override
        public AppNoticeForm[] newArray(int size) {
            return new AppNoticeForm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
