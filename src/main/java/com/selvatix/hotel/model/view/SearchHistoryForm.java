package com.selvatix.hotel.model.view;

/**
 * Old API form, with the fields its callers read and write.
 */
public class SearchHistoryForm {
    private int selectedHotelSn;
    private String keyword;
    private String hotelName;
    private String hotelAddress;

    public int getSelectedHotelSn() {
        return selectedHotelSn;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }
}
