/*
 * Holds the full detail of one hotel: identity, address and coordinates, check-in and check-out
 * values, ratings and review counts, promotion and stamp flags, and lists of room types, images,
 * reviews, facilities and room settings. Only totalFavorite and favorite2 have setters, so those
 * two can be updated in place after creation. The class is Parcelable: writeToParcel and the
 * Parcel constructor walk all 35 fields in the same order, and CREATOR rebuilds an instance from
 * that shared layout.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;
import com.selvatix.hotel.models.form.HotelImageForm;
import java.util.List;

/**
 * Old API form, with the fields its callers read and write.
 */
public class HotelDetailForm implements Parcelable {
    private int totalFavorite;
    /**
     * Parcelled with writeList, which writes each element by its own runtime type, so elements
     * must be of a kind Parcel can write.
     */
    private List<RoomTypeForm> roomTypeList;
    private int sn;
    private int startOvernight;
    private int endOvernight;
    private String imageKey;
    private String name;
    private boolean hasPromotion2;
    private int type;
    private int checkout;
    private int checkin;
    private int hotelStatus;
    private List<HotelImageForm> hotelImageList;
    private int countExifImage;
    private boolean hotHotel2;
    private boolean newHotel2;
    private List<UserReviewForm> userReviewFormList;
    /**
     * FacilityForm implements Serializable, so writeList stores each facility through Java
     * serialization.
     */
    private List<FacilityForm> facilityFormList;
    private int numToRedeem;
    private int activeStamp;
    private String address;
    /**
     * Coordinates travel as doubles through writeDouble and readDouble, so they round-trip without
     * loss.
     */
    private double latitude;
    private double longitude;
    private boolean paymentPromotion;
    private int cancelBeforeHours;
    private int numNewReview;
    private double averageMark;
    private int totalReview;
    private String enDescription;
    private String description;
    private String phone;
    private boolean favorite2;
    private List<RoomSettingForm> roomSettingFormList;
    private int lowestPriceOvernight;
    private String roomApplyPromotion;

    public int getTotalFavorite() {
        return totalFavorite;
    }

    /**
     * Lets the favourite count change without rebuilding the object; the new value goes into the
     * next parcel written.
     */
    public void setTotalFavorite(int totalFavorite) {
        this.totalFavorite = totalFavorite;
    }

    public List<RoomTypeForm> getRoomTypeList() {
        return roomTypeList;
    }

    public int getSn() {
        return sn;
    }

    public int getStartOvernight() {
        return startOvernight;
    }

    public int getEndOvernight() {
        return endOvernight;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getName() {
        return name;
    }

    public boolean isHasPromotion2() {
        return hasPromotion2;
    }

    public int getType() {
        return type;
    }

    public int getCheckout() {
        return checkout;
    }

    public int getCheckin() {
        return checkin;
    }

    public int getHotelStatus() {
        return hotelStatus;
    }

    public List<HotelImageForm> getHotelImageList() {
        return hotelImageList;
    }

    public int getCountExifImage() {
        return countExifImage;
    }

    public boolean isHotHotel2() {
        return hotHotel2;
    }

    public boolean isNewHotel2() {
        return newHotel2;
    }

    public List<UserReviewForm> getUserReviewFormList() {
        return userReviewFormList;
    }

    public List<FacilityForm> getFacilityFormList() {
        return facilityFormList;
    }

    public int getNumToRedeem() {
        return numToRedeem;
    }

    public int getActiveStamp() {
        return activeStamp;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isPaymentPromotion() {
        return paymentPromotion;
    }

    public int getCancelBeforeHours() {
        return cancelBeforeHours;
    }

    public int getNumNewReview() {
        return numNewReview;
    }

    public double getAverageMark() {
        return averageMark;
    }

    public int getTotalReview() {
        return totalReview;
    }

    public String getEnDescription() {
        return enDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isFavorite2() {
        return favorite2;
    }

    /**
     * Together with setTotalFavorite, this is one of only two setters, so the flag and the count
     * can be updated in place.
     */
    public void setFavorite2(boolean favorite2) {
        this.favorite2 = favorite2;
    }

    public List<RoomSettingForm> getRoomSettingFormList() {
        return roomSettingFormList;
    }

    public int getLowestPriceOvernight() {
        return lowestPriceOvernight;
    }

    public String getRoomApplyPromotion() {
        return roomApplyPromotion;
    }

    public HotelDetailForm() {
    }

    /**
     * Every step mirrors writeToParcel: ints, strings, doubles, byte-encoded booleans and lists at
     * fixed positions. One mismatch in order or kind corrupts every value after it.
     */
    protected HotelDetailForm(Parcel in) {
        totalFavorite = in.readInt();
        // Elements are recreated with this class's class loader. The untyped ArrayList is assigned
        // to the generic field without a check, so a wrong element type surfaces only when an
        // element is used.
        roomTypeList = in.readArrayList(getClass().getClassLoader());
        sn = in.readInt();
        startOvernight = in.readInt();
        endOvernight = in.readInt();
        imageKey = in.readString();
        name = in.readString();
        // A byte stands in for the boolean; any non-zero value reads back as true.
        hasPromotion2 = in.readByte() != 0;
        type = in.readInt();
        checkout = in.readInt();
        checkin = in.readInt();
        hotelStatus = in.readInt();
        hotelImageList = in.readArrayList(getClass().getClassLoader());
        countExifImage = in.readInt();
        hotHotel2 = in.readByte() != 0;
        newHotel2 = in.readByte() != 0;
        userReviewFormList = in.readArrayList(getClass().getClassLoader());
        facilityFormList = in.readArrayList(getClass().getClassLoader());
        numToRedeem = in.readInt();
        activeStamp = in.readInt();
        address = in.readString();
        // Doubles are read in the same latitude-then-longitude order that they are written.
        latitude = in.readDouble();
        longitude = in.readDouble();
        paymentPromotion = in.readByte() != 0;
        cancelBeforeHours = in.readInt();
        numNewReview = in.readInt();
        averageMark = in.readDouble();
        totalReview = in.readInt();
        enDescription = in.readString();
        description = in.readString();
        phone = in.readString();
        favorite2 = in.readByte() != 0;
        // Read with the same class loader as the other lists; the list position here matches the
        // writeList call near the end of writeToParcel.
        roomSettingFormList = in.readArrayList(getClass().getClassLoader());
        lowestPriceOvernight = in.readInt();
        roomApplyPromotion = in.readString();
    }

    /**
     * The framework looks up this field to turn a parcel back into a HotelDetailForm or to
     * allocate a typed array.
     */
    public static final Creator<HotelDetailForm> CREATOR = new Creator<HotelDetailForm>() {
        @Override
        public HotelDetailForm createFromParcel(Parcel in) {
            return new HotelDetailForm(in);
        }

        @Override
        public HotelDetailForm[] newArray(int size) {
            return new HotelDetailForm[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: none of the written values are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalFavorite);
        // writeList marks a null list so that it reads back as null, and an empty list reads back
        // as an empty ArrayList.
        dest.writeList(roomTypeList);
        dest.writeInt(sn);
        dest.writeInt(startOvernight);
        dest.writeInt(endOvernight);
        dest.writeString(imageKey);
        dest.writeString(name);
        // Booleans go out as one byte, 1 for true and 0 for false, matching the readByte() != 0
        // tests in the constructor.
        dest.writeByte((byte) (hasPromotion2 ? 1 : 0));
        dest.writeInt(type);
        dest.writeInt(checkout);
        dest.writeInt(checkin);
        dest.writeInt(hotelStatus);
        dest.writeList(hotelImageList);
        dest.writeInt(countExifImage);
        dest.writeByte((byte) (hotHotel2 ? 1 : 0));
        dest.writeByte((byte) (newHotel2 ? 1 : 0));
        dest.writeList(userReviewFormList);
        dest.writeList(facilityFormList);
        dest.writeInt(numToRedeem);
        dest.writeInt(activeStamp);
        dest.writeString(address);
        // Written with writeDouble so the coordinates keep full precision.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeByte((byte) (paymentPromotion ? 1 : 0));
        dest.writeInt(cancelBeforeHours);
        dest.writeInt(numNewReview);
        dest.writeDouble(averageMark);
        dest.writeInt(totalReview);
        dest.writeString(enDescription);
        dest.writeString(description);
        dest.writeString(phone);
        dest.writeByte((byte) (favorite2 ? 1 : 0));
        dest.writeList(roomSettingFormList);
        dest.writeInt(lowestPriceOvernight);
        // The final write, matching the constructor's final read; any new field must be added at
        // the same position on both sides.
        dest.writeString(roomApplyPromotion);
    }
}
