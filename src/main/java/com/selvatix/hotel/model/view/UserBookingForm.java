/*
 * Carries one booking's details between Android components as a Parcelable. These cover several
 * amounts, mileage points, gift text and image key, a plan date and times held as strings, a
 * booking number, status, payment and check-in codes, and an optional donated CouponForm.
 * writeToParcel writes the fields in one fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that sequence. Nothing is derived here: each getter returns
 * its stored field.
 */
package com.selvatix.hotel.model.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Old API form, with the fields its callers read and write.
 */
public class UserBookingForm implements Parcelable {
    /**
     * The order of the fields here is free, but writeToParcel and the Parcel constructor must
     * handle the same fields in the same order. A mismatch misaligns every value after it.
     */
    private int totalAmount;
    private int amountFromUser;
    private int discountPrice;
    private int directDiscount;
    private int redeemValue;
    private int mileagePoint;
    private String giftDescription;
    private String giftImageKey;
    private String checkInDatePlan;
    private int type;
    private String startTime;
    private int startOvernight;
    private int checkin;
    /**
     * This is the only nested object in the parcel, and it may be null.
     */
    private CouponForm donateCoupon;
    private int bonusHour;
    private String endTime;
    private String hotelName;
    private String bookingNo;
    private String roomTypeName;
    private String endDate;
    private int prepayAmount;
    private int bookingStatus;
    private String paymentCode;
    private String createTime;
    private String checkinCode;
    private int sn;

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getAmountFromUser() {
        return amountFromUser;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public int getDirectDiscount() {
        return directDiscount;
    }

    public int getRedeemValue() {
        return redeemValue;
    }

    public int getMileagePoint() {
        return mileagePoint;
    }

    public String getGiftDescription() {
        return giftDescription;
    }

    public String getGiftImageKey() {
        return giftImageKey;
    }

    public String getCheckInDatePlan() {
        return checkInDatePlan;
    }

    public int getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStartOvernight() {
        return startOvernight;
    }

    public int getCheckin() {
        return checkin;
    }

    public CouponForm getDonateCoupon() {
        return donateCoupon;
    }

    public int getBonusHour() {
        return bonusHour;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getBookingNo() {
        return bookingNo;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getPrepayAmount() {
        return prepayAmount;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCheckinCode() {
        return checkinCode;
    }

    public int getSn() {
        return sn;
    }

    /**
     * Leaves every field at its Java default, with null strings and coupon, 0 numbers and no
     * setters to change them.
     */
    public UserBookingForm() {
    }

    /**
     * Reads each value in the order writeToParcel wrote it. The coupon sits between checkin and
     * bonusHour, so any reordering there affects all of the fields that follow.
     */
    protected UserBookingForm(Parcel in) {
        totalAmount = in.readInt();
        amountFromUser = in.readInt();
        discountPrice = in.readInt();
        directDiscount = in.readInt();
        redeemValue = in.readInt();
        mileagePoint = in.readInt();
        giftDescription = in.readString();
        giftImageKey = in.readString();
        checkInDatePlan = in.readString();
        type = in.readInt();
        startTime = in.readString();
        startOvernight = in.readInt();
        checkin = in.readInt();
        // readValue reads the tag written by writeValue and rebuilds the coupon with this class's
        // loader. A null coupon comes back null, and any non-CouponForm value fails the cast.
        donateCoupon = (CouponForm) in.readValue(getClass().getClassLoader());
        bonusHour = in.readInt();
        endTime = in.readString();
        hotelName = in.readString();
        bookingNo = in.readString();
        roomTypeName = in.readString();
        endDate = in.readString();
        prepayAmount = in.readInt();
        bookingStatus = in.readInt();
        paymentCode = in.readString();
        createTime = in.readString();
        checkinCode = in.readString();
        sn = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild a UserBookingForm from a
     * parcel.
     */
    public static final Creator<UserBookingForm> CREATOR = new Creator<UserBookingForm>() {
        @Override
        public UserBookingForm createFromParcel(Parcel in) {
            return new UserBookingForm(in);
        }

        @Override
        public UserBookingForm[] newArray(int size) {
            return new UserBookingForm[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means that no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalAmount);
        dest.writeInt(amountFromUser);
        dest.writeInt(discountPrice);
        dest.writeInt(directDiscount);
        dest.writeInt(redeemValue);
        dest.writeInt(mileagePoint);
        // writeString accepts null for the string fields, and the reader receives null back.
        dest.writeString(giftDescription);
        dest.writeString(giftImageKey);
        dest.writeString(checkInDatePlan);
        dest.writeInt(type);
        dest.writeString(startTime);
        dest.writeInt(startOvernight);
        dest.writeInt(checkin);
        // writeValue writes a type tag and then the coupon. CouponForm must therefore be a type
        // that Parcel.writeValue accepts, or this call throws while writing.
        dest.writeValue(donateCoupon);
        dest.writeInt(bonusHour);
        dest.writeString(endTime);
        dest.writeString(hotelName);
        dest.writeString(bookingNo);
        dest.writeString(roomTypeName);
        dest.writeString(endDate);
        dest.writeInt(prepayAmount);
        dest.writeInt(bookingStatus);
        dest.writeString(paymentCode);
        dest.writeString(createTime);
        dest.writeString(checkinCode);
        dest.writeInt(sn);
    }
}
