/*
 * Plain holder for the three values RatingDao writes as "show;date;booking". A new instance starts
 * with both flags false and the date null.
 */
package com.selvatix.hotel.db.search.Rating;

public class RatingSql {
    private boolean isShow;
    private String lastShow;
    private boolean booking;



    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getLastShow() {
        return lastShow;
    }

    public void setLastShow(String lastShow) {
        this.lastShow = lastShow;
    }

    public boolean isBooking() {
        return booking;
    }

    public void setBooking(boolean booking) {
        this.booking = booking;
    }
}
