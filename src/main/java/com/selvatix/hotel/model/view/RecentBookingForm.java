/*
 * Describes a recent booking through its status, check-in and payment codes, hotel and room-type
 * names, plan date, times held as strings, overnight start and end values, check-in and check-out
 * integers, user amount and sn. Only bookingStatus has a setter, so a caller can update the status
 * in place. Every other field has only a getter.
 */
package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class RecentBookingForm {
    private int bookingStatus;
    private String checkinCode;
    private String paymentCode;
    private String imageKey;
    private String hotelName;
    private String roomTypeName;
    private String checkInDatePlan;
    private int type;
    private String startTime;
    private String endTime;
    private int endOvernight;
    /**
     * currentTime is stored as a string next to startTime, endTime and endDate, and this class
     * does no parsing or comparison of any of them.
     */
    private String currentTime;
    private int startOvernight;
    private String endDate;
    private int checkin;
    private int checkout;
    private int amountFromUser;
    private int sn;

    public int getBookingStatus() {
        return bookingStatus;
    }

    /**
     * This is the only mutator in the class, and it stores any int without checking it.
     */
    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getCheckinCode() {
        return checkinCode;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getRoomTypeName() {
        return roomTypeName;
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

    public String getEndTime() {
        return endTime;
    }

    public int getEndOvernight() {
        return endOvernight;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public int getStartOvernight() {
        return startOvernight;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getCheckin() {
        return checkin;
    }

    public int getCheckout() {
        return checkout;
    }

    public int getAmountFromUser() {
        return amountFromUser;
    }

    public int getSn() {
        return sn;
    }
}
