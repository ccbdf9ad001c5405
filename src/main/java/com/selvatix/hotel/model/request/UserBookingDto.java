/*
 * Describes a room booking request: room type, start and end times, end date, check-in plan, a
 * type code, an applied coupon, client IP and phone, and redeem and mileage amounts. Most fields
 * have both a getter and a setter. mobile, redeemValue and mileagePoint can be set but have no
 * getter in this class.
 */
package com.selvatix.hotel.model.request;

/**
 * Old API form, with the fields its callers read and write.
 */
public class UserBookingDto {
    private int roomTypeSn;
    private String startTime;
    private String endTime;
    private String endDate;
    private String checkInDatePlan;
    private int type;
    /**
     * Stays 0 until setCouponIssuedSn is called, since int fields default to zero.
     */
    private int couponIssuedSn;
    private String clientip;
    private String mobile;
    private String getCheckInDatePlan;
    /**
     * redeemValue and mileagePoint are plain ints with no range check here; negative values are
     * stored as given.
     */
    private int redeemValue;
    private int mileagePoint;

    public int getRoomTypeSn() {
        return roomTypeSn;
    }

    public void setRoomTypeSn(int roomTypeSn) {
        this.roomTypeSn = roomTypeSn;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCheckInDatePlan() {
        return checkInDatePlan;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCouponIssuedSn() {
        return couponIssuedSn;
    }

    public void setCouponIssuedSn(int couponIssuedSn) {
        this.couponIssuedSn = couponIssuedSn;
    }

    public String getClientip() {
        return clientip;
    }

    public void setClientip(String clientip) {
        this.clientip = clientip;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setGetCheckInDatePlan(String getCheckInDatePlan) {
        this.getCheckInDatePlan = getCheckInDatePlan;
    }

    public void setRedeemValue(int redeemValue) {
        this.redeemValue = redeemValue;
    }

    public void setMileagePoint(int mileagePoint) {
        this.mileagePoint = mileagePoint;
    }
}
