/*
 * Wraps a single invite-code string, which is null until setHotelInviteCode is called; nothing
 * here validates it.
 */
package com.selvatix.hotel.model.request;

public class CreateUserDto {
    private String hotelInviteCode;

    public String getHotelInviteCode() {
        return hotelInviteCode;
    }

    public void setHotelInviteCode(String hotelInviteCode) {
        this.hotelInviteCode = hotelInviteCode;
    }
}
