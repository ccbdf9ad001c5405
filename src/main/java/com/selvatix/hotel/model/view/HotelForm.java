/*
 * Holds one hotel's listing data and carries it between Android components as a Parcelable. The
 * data covers name, address, rating and review count, prices with their origin values, promotion
 * flags, district and coordinates. writeToParcel flattens the fields in one fixed sequence, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the
 * two lists must change together. The nested flash-sale RoomTypeForm travels as a tagged value,
 * which also lets it be null. Apart from getDistance, which hands the whole object and a Context
 * to Utils, every method returns a stored value, and there is no setter.
 */
package com.selvatix.hotel.model.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.selvatix.hotel.utils.Utils;

/**
 * Old API form, with the fields its callers read and write.
 */
public class HotelForm implements Parcelable {
    /**
     * The order of these declarations does not matter to parceling. What matters is that
     * writeToParcel and the Parcel constructor name the same fields in the same order. A field
     * added to one and not the other shifts every later read.
     */
    private String name;
    private int sn;
    private String imageKey;
    private String address;
    private int hotelStatus;
    private int countExifImage;
    private double averageMark;
    private int totalReview;
    private int numToRedeem;
    private int activeStamp;
    private boolean hotHotel2;
    private boolean newHotel2;
    private RoomTypeForm flashSaleRoomTypeForm;
    private int lowestPriceOvernight;
    private int lowestPrice;
    private boolean hasGift;
    private boolean hasBonusHour;
    private int firstHoursOrigin;
    private boolean discount;
    private int daysLeft;
    private int firstHours;
    private int overnightOrigin;
    private int oneDayOrigin;
    private int lowestOneDay;
    private int type;
    private boolean top;
    private boolean roomAvailable2;
    private String districtName;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public int getSn() {
        return sn;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getAddress() {
        return address;
    }

    public int getHotelStatus() {
        return hotelStatus;
    }

    public int getCountExifImage() {
        return countExifImage;
    }

    public double getAverageMark() {
        return averageMark;
    }

    public int getTotalReview() {
        return totalReview;
    }

    public int getNumToRedeem() {
        return numToRedeem;
    }

    public int getActiveStamp() {
        return activeStamp;
    }

    public boolean isHotHotel2() {
        return hotHotel2;
    }

    public boolean isNewHotel2() {
        return newHotel2;
    }

    public RoomTypeForm getFlashSaleRoomTypeForm() {
        return flashSaleRoomTypeForm;
    }

    public int getLowestPriceOvernight() {
        return lowestPriceOvernight;
    }

    public int getLowestPrice() {
        return lowestPrice;
    }

    public boolean isHasGift() {
        return hasGift;
    }

    public boolean isHasBonusHour() {
        return hasBonusHour;
    }

    public int getFirstHoursOrigin() {
        return firstHoursOrigin;
    }

    public boolean isDiscount() {
        return discount;
    }

    public int getDaysLeft() {
        return daysLeft;
    }

    public int getFirstHours() {
        return firstHours;
    }

    public int getOvernightOrigin() {
        return overnightOrigin;
    }

    public int getOneDayOrigin() {
        return oneDayOrigin;
    }

    public int getLowestOneDay() {
        return lowestOneDay;
    }

    public int getType() {
        return type;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isRoomAvailable2() {
        return roomAvailable2;
    }

    public String getDistrictName() {
        return districtName;
    }

    /**
     * Metres from the user's stored location, as Utils works it out.
     */
    public float getDistance(Context context) {
        // The whole form is passed, not just its coordinates, so the result depends on what Utils
        // reads from it. Nothing is cached here, so each call recomputes.
        return Utils.getInstance().calculateDistance(this, context);
    }

    /**
     * Leaves every field at its Java default: null strings and room type, 0 for numbers, false for
     * flags. With no setters in this class, such an instance keeps those values.
     */
    public HotelForm() {
    }

    /**
     * Rebuilds a form by reading each value in exactly the order writeToParcel wrote it. Reading
     * an int where a string was written, for example, misaligns that field and every later one.
     */
    protected HotelForm(Parcel in) {
        name = in.readString();
        sn = in.readInt();
        imageKey = in.readString();
        address = in.readString();
        hotelStatus = in.readInt();
        countExifImage = in.readInt();
        averageMark = in.readDouble();
        totalReview = in.readInt();
        numToRedeem = in.readInt();
        activeStamp = in.readInt();
        // Flags travel as one byte, and any nonzero byte reads as true. The 1 written for true
        // comes back true, and 0 comes back false.
        hotHotel2 = in.readByte() != 0;
        newHotel2 = in.readByte() != 0;
        // readValue reads the type tag written by writeValue, so a null room type comes back as
        // null. HotelForm's class loader is passed so that RoomTypeForm and its CREATOR can be
        // found.
        flashSaleRoomTypeForm = (RoomTypeForm) in.readValue(getClass().getClassLoader());
        lowestPriceOvernight = in.readInt();
        lowestPrice = in.readInt();
        hasGift = in.readByte() != 0;
        hasBonusHour = in.readByte() != 0;
        firstHoursOrigin = in.readInt();
        discount = in.readByte() != 0;
        daysLeft = in.readInt();
        firstHours = in.readInt();
        overnightOrigin = in.readInt();
        oneDayOrigin = in.readInt();
        lowestOneDay = in.readInt();
        type = in.readInt();
        top = in.readByte() != 0;
        roomAvailable2 = in.readByte() != 0;
        districtName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel a HotelForm. It only
     * forwards to the Parcel constructor.
     */
    public static final Creator<HotelForm> CREATOR = new Creator<HotelForm>() {
        @Override
        public HotelForm createFromParcel(Parcel in) {
            return new HotelForm(in);
        }

        @Override
        public HotelForm[] newArray(int size) {
            // Returns an array of size slots, all null.
            return new HotelForm[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the reader gets null back, so the string fields need no
        // null check here.
        dest.writeString(name);
        dest.writeInt(sn);
        dest.writeString(imageKey);
        dest.writeString(address);
        dest.writeInt(hotelStatus);
        dest.writeInt(countExifImage);
        dest.writeDouble(averageMark);
        dest.writeInt(totalReview);
        dest.writeInt(numToRedeem);
        dest.writeInt(activeStamp);
        dest.writeByte((byte) (hotHotel2 ? 1 : 0));
        dest.writeByte((byte) (newHotel2 ? 1 : 0));
        // Writes a type tag and then the room type's own writeToParcel output inline, so
        // RoomTypeForm's layout is nested inside this one. A null room type is written as the tag
        // alone.
        dest.writeValue(flashSaleRoomTypeForm);
        dest.writeInt(lowestPriceOvernight);
        dest.writeInt(lowestPrice);
        dest.writeByte((byte) (hasGift ? 1 : 0));
        dest.writeByte((byte) (hasBonusHour ? 1 : 0));
        dest.writeInt(firstHoursOrigin);
        dest.writeByte((byte) (discount ? 1 : 0));
        dest.writeInt(daysLeft);
        dest.writeInt(firstHours);
        dest.writeInt(overnightOrigin);
        dest.writeInt(oneDayOrigin);
        dest.writeInt(lowestOneDay);
        dest.writeInt(type);
        dest.writeByte((byte) (top ? 1 : 0));
        dest.writeByte((byte) (roomAvailable2 ? 1 : 0));
        dest.writeString(districtName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
