/*
 * A Parcelable request carrying a detail key, a send type, a target type and an optional boxed
 * target. The public constructor sets only the first two; the target fields come from setters.
 * writeToParcel and the private Parcel constructor must keep the same field order.
 */
package com.selvatix.hotel.model.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewCrmNotificationDto implements Parcelable{

    private long crmDetailSn;
    private int sendType;
    private int targetType;
    private Long targetSn;

    /**
     * crmDetailSn arrives as a boxed Long and is unboxed into the primitive field, so passing null
     * throws a NullPointerException here.
     */
    public ViewCrmNotificationDto(Long crmDetailSn, int sendType){
        this.crmDetailSn = crmDetailSn;
        this.sendType = sendType ;
    }

    private ViewCrmNotificationDto(Parcel in) {
        // Read in the same order as writeToParcel
        crmDetailSn = in.readLong();
        sendType = in.readInt();
        targetType = in.readInt();
        // A leading 0 byte marks a null targetSn, so null survives the round trip instead of
        // turning into 0. writeToParcel writes this marker before the value.
        if (in.readByte() == 0) {
            targetSn = null;
        } else {
            targetSn = in.readLong();
        }
    }

    public static final Creator<ViewCrmNotificationDto> CREATOR = new Creator<ViewCrmNotificationDto>() {
        @Override
        public ViewCrmNotificationDto createFromParcel(Parcel in) {
            return new ViewCrmNotificationDto(in);
        }

        @Override
        public ViewCrmNotificationDto[] newArray(int size) {
            return new ViewCrmNotificationDto[size];
        }
    };

    public long getcrmDetailSn() {
        return crmDetailSn;
    }

    public int getSendType() {
        return sendType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(crmDetailSn);
        parcel.writeInt(sendType);
        parcel.writeInt(targetType);
        if (targetSn == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(targetSn);
        }
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetSn(Long targetSn) {
        this.targetSn = targetSn;
    }
}
