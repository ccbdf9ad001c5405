/*
 * Turns a numeric booking status into a localized label taken from string resources.
 */
package com.selvatix.hotel.enums;

import android.content.Context;

import com.selvatix.hotel.R;

public class StatusBooking {
    /**
     * Statuses 1, 2 and 3 select the booked, checked-in and cancel strings. Any other value
     * returns the empty string, never null.
     */
    public static String getStatusBooking(Context context, int status) {
        String statusBooking = "";

        switch (status) {
            case 1:
                statusBooking = context.getString(R.string.txt_6_3_1_booking_status_booked);
                break;
            case 2:
                statusBooking = context.getString(R.string.txt_6_3_1_booking_checked_in);
                break;
            case 3:
                statusBooking = context.getString(R.string.txt_6_3_1_booking_status_cancel);
                break;
        }
        return statusBooking;
    }
}
