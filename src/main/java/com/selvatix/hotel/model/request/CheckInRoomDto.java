/*
 * Holds one int, hotelSn, which defaults to 0 until setHotelSn assigns it.
 */
package com.selvatix.hotel.model.request;

public class CheckInRoomDto {
    private int hotelSn;

    public int getHotelSn() {
        return hotelSn;
    }

    public void setHotelSn(int hotelSn) {
        this.hotelSn = hotelSn;
    }
}
