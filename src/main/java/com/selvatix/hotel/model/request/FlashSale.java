/*
 * Parcelable record holding counts, prices, discounts, identifiers, times kept as strings, and a
 * notified flag. The Parcel constructor and writeToParcel handle all sixteen fields in one fixed
 * order: the ints first, then the strings, then the flag. CREATOR joins the two for the framework,
 * and the rest of the class is getters and setters with no checks.
 */
package com.selvatix.hotel.model.request;

import android.os.Parcel;
import android.os.Parcelable;

public class FlashSale implements Parcelable {
    /**
     * Every numeric value is an int, so prices and discounts carry no fractional part, and
     * fsPromotionSn, roomTypeSn and sn can never be null.
     */
    private int bookCount;
    private int fsPromotionSn;
    private int go2joyDiscount;
    private int hotelDiscount;
    private int numOfRoom;
    private int originalPriceOvernight;
    private int priceOverNight;
    private int roomTypeSn;
    private int saleStatus;
    private int sn;
    private int totalDiscount;
    /**
     * Times and dates are kept as raw strings; no format is parsed or checked here.
     */
    private String finishTime;
    private String name;
    private String saleDate;
    private String startTime;
    private boolean notified;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel stores no names, so a
     * mismatch shifts values onto the wrong fields. This is the only declared constructor, so
     * there is no no-argument one.
     */
    protected FlashSale(Parcel in) {
        bookCount = in.readInt();
        fsPromotionSn = in.readInt();
        go2joyDiscount = in.readInt();
        hotelDiscount = in.readInt();
        numOfRoom = in.readInt();
        originalPriceOvernight = in.readInt();
        priceOverNight = in.readInt();
        roomTypeSn = in.readInt();
        saleStatus = in.readInt();
        sn = in.readInt();
        totalDiscount = in.readInt();
        // readString returns null where null was written, so any of these strings may be null.
        finishTime = in.readString();
        name = in.readString();
        saleDate = in.readString();
        startTime = in.readString();
        // Any nonzero byte reads back as true.
        notified = in.readByte() != 0;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public int getFsPromotionSn() {
        return fsPromotionSn;
    }

    public void setFsPromotionSn(int fsPromotionSn) {
        this.fsPromotionSn = fsPromotionSn;
    }

    public int getGo2joyDiscount() {
        return go2joyDiscount;
    }

    public void setGo2joyDiscount(int go2joyDiscount) {
        this.go2joyDiscount = go2joyDiscount;
    }

    public int getHotelDiscount() {
        return hotelDiscount;
    }

    public void setHotelDiscount(int hotelDiscount) {
        this.hotelDiscount = hotelDiscount;
    }

    public int getNumOfRoom() {
        return numOfRoom;
    }

    public void setNumOfRoom(int numOfRoom) {
        this.numOfRoom = numOfRoom;
    }

    public int getOriginalPriceOvernight() {
        return originalPriceOvernight;
    }

    public void setOriginalPriceOvernight(int originalPriceOvernight) {
        this.originalPriceOvernight = originalPriceOvernight;
    }

    public int getRoomTypeSn() {
        return roomTypeSn;
    }

    public void setRoomTypeSn(int roomTypeSn) {
        this.roomTypeSn = roomTypeSn;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public int getPriceOverNight() {
        return priceOverNight;
    }

    public void setPriceOverNight(int priceOverNight) {
        this.priceOverNight = priceOverNight;
    }

    /**
     * 0 declares that no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven ints, the four strings and the flag byte in the same order the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(bookCount);
        parcel.writeInt(fsPromotionSn);
        parcel.writeInt(go2joyDiscount);
        parcel.writeInt(hotelDiscount);
        parcel.writeInt(numOfRoom);
        parcel.writeInt(originalPriceOvernight);
        parcel.writeInt(priceOverNight);
        parcel.writeInt(roomTypeSn);
        parcel.writeInt(saleStatus);
        parcel.writeInt(sn);
        parcel.writeInt(totalDiscount);
        parcel.writeString(finishTime);
        parcel.writeString(name);
        parcel.writeString(saleDate);
        parcel.writeString(startTime);
        // Stored as 1 for true and 0 for false.
        parcel.writeByte((byte) (notified ? 1 : 0));
    }

    /**
     * Framework factory that rebuilds a FlashSale from a Parcel and allocates arrays of it; it
     * must stay public, static, final and named CREATOR.
     */
    public static final Creator<FlashSale> CREATOR = new Creator<FlashSale>() {
        @Override
        public FlashSale createFromParcel(Parcel in) {
            return new FlashSale(in);
        }

        @Override
        public FlashSale[] newArray(int size) {
            // The array holds only nulls until it is filled.
            return new FlashSale[size];
        }
    };
}
