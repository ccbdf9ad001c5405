/*
 * Mutable request holder with four fields and plain accessors. hotelSn and idx are primitives that
 * default to 0, while roomTypeSn and sn are boxed Long, so they stay null until set and callers
 * must check them before unboxing.
 */
package com.selvatix.hotel.model.request;

public class BookingInstantDto {
    private int hotelSn;
    private Long roomTypeSn;
    private Long sn;
    private int idx;

    public int getHotelSn() {
        return hotelSn;
    }

    public void setHotelSn(int hotelSn) {
        this.hotelSn = hotelSn;
    }

    public Long getRoomTypeSn() {
        return roomTypeSn;
    }

    public void setRoomTypeSn(Long roomTypeSn) {
        this.roomTypeSn = roomTypeSn;
    }

    public Long getSn() {
        return sn;
    }

    public void setSn(Long sn) {
        this.sn = sn;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }
}
