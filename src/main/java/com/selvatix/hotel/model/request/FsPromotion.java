/*
 * Holds one promotion record as plain fields with getters and setters, and lets it pass between
 * Android components through Parcelable. writeToParcel flattens the fields in a fixed order, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two lists must change together.
 */
package com.selvatix.hotel.model.request;

import android.os.Parcel;
import android.os.Parcelable;

public class FsPromotion implements Parcelable {
    private String endDate;
    private String startDate;
    private int go2joyDiscount;
    private int go2joyDiscountType;
    private int maxDiscount;
    private int roomTypeSn;
    private int sn;
    private boolean status;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getGo2joyDiscount() {
        return go2joyDiscount;
    }

    public void setGo2joyDiscount(int go2joyDiscount) {
        this.go2joyDiscount = go2joyDiscount;
    }

    public int getGo2joyDiscountType() {
        return go2joyDiscountType;
    }

    public void setGo2joyDiscountType(int go2joyDiscountType) {
        this.go2joyDiscountType = go2joyDiscountType;
    }

    public int getMaxDiscount() {
        return maxDiscount;
    }

    public void setMaxDiscount(int maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public int getRoomTypeSn() {
        return roomTypeSn;
    }

    public void setRoomTypeSn(int roomTypeSn) {
        this.roomTypeSn = roomTypeSn;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel layout: two strings, then five ints, then the status
        // byte. Any reorder or new field must be mirrored in the Parcel constructor, or the values
        // shift into the wrong fields on read.
        dest.writeString(this.endDate);
        dest.writeString(this.startDate);
        dest.writeInt(this.go2joyDiscount);
        dest.writeInt(this.go2joyDiscountType);
        dest.writeInt(this.maxDiscount);
        dest.writeInt(this.roomTypeSn);
        dest.writeInt(this.sn);
        // The boolean goes out as a byte, 1 for true and 0 for false. The constructor's != 0 test
        // turns it back, so any nonzero byte reads as true.
        dest.writeByte((byte) (this.status ? 1 : 0));
    }

    protected FsPromotion(Parcel in) {
        this.endDate = in.readString();
        this.startDate = in.readString();
        this.go2joyDiscount = in.readInt();
        this.go2joyDiscountType = in.readInt();
        this.maxDiscount = in.readInt();
        this.roomTypeSn = in.readInt();
        this.sn = in.readInt();
        this.status = in.readByte() != 0;
    }

    /**
     * The framework calls this to rebuild instances from a Parcel. newArray returns an array of
     * the requested size whose slots are all null.
     */
    public static final Creator<FsPromotion> CREATOR = new Creator<FsPromotion>() {
        @Override
        public FsPromotion createFromParcel(Parcel source) {
            return new FsPromotion(source);
        }

        @Override
        public FsPromotion[] newArray(int size) {
            return new FsPromotion[size];
        }
    };
}
