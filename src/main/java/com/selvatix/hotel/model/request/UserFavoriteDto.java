package com.selvatix.hotel.model.request;

/**
 * Old API form, with the fields its callers read and write.
 */
public class UserFavoriteDto {
    private int hotelSn;
    private boolean favorite;

    public void setHotelSn(int hotelSn) {
        this.hotelSn = hotelSn;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
