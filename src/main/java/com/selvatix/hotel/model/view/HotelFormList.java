/*
 * Pairs a main HotelForm list with a top HotelForm list. Both start empty, so the getters return
 * non-null lists until a setter replaces one, possibly with null.
 */
package com.selvatix.hotel.model.view;

import java.util.ArrayList;
import java.util.List;

public class HotelFormList {
    private List<HotelForm> hotelFormList;
    private List<HotelForm> topHotelFormList;

    /**
     * Package-private, so only code in this package can call new HotelFormList().
     */
    HotelFormList() {
        hotelFormList = new ArrayList<>();
        topHotelFormList = new ArrayList<>();
    }

    public List<HotelForm> getTopHotelFormList() {
        return topHotelFormList;
    }

    public void setTopHotelFormList(List<HotelForm> topHotelFormList) {
        this.topHotelFormList = topHotelFormList;
    }

    public List<HotelForm> getHotelFormList() {
        return hotelFormList;
    }

    public void setHotelFormList(List<HotelForm> hotelFormList) {
        this.hotelFormList = hotelFormList;
    }
}
