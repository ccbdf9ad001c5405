/*
 * An empty Parcelable: it declares no fields, writes nothing and reads nothing, so
 * createFromParcel returns a new blank instance each time.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Old API form, with the fields its callers read and write.
 */
public class FcmNotification implements Parcelable {

    public FcmNotification() {
    }

    /**
     * Nothing to read, because writeToParcel writes nothing. Both sides must grow together, in the
     * same order.
     */
    protected FcmNotification(Parcel in) {

    }

    public static final Creator<FcmNotification> CREATOR = new Creator<FcmNotification>() {
        @Override
        public FcmNotification createFromParcel(Parcel in) {
            return new FcmNotification(in);
        }

        @Override
        public FcmNotification[] newArray(int size) {
            return new FcmNotification[size];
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
