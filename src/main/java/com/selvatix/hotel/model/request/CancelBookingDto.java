/*
 * Holds a single int, userBookingSn, which stays 0 until its setter is called.
 */
package com.selvatix.hotel.model.request;

public class CancelBookingDto {
    private int userBookingSn;

    public int getUserBookingSn() {
        return userBookingSn;
    }

    public void setUserBookingSn(int userBookingSn) {
        this.userBookingSn = userBookingSn;
    }
}
