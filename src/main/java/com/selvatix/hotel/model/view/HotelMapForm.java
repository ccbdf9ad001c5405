/*
 * Holds a HotelForm list and a HotelDetailForm list side by side; nothing here ties their sizes or
 * orders together.
 */
package com.selvatix.hotel.model.view;

import java.util.ArrayList;
import java.util.List;

public class HotelMapForm {
    private List<HotelForm> hotelForms;
    private List<HotelDetailForm> hotelDetailForms;

    public HotelMapForm() {
        hotelForms = new ArrayList<>();
        hotelDetailForms = new ArrayList<>();
    }

    /**
     * Stores the given lists as passed, with no copy or null check, so later changes by the caller
     * show through and a null stays null.
     */
    public HotelMapForm(List<HotelForm> hotelForms, List<HotelDetailForm> hotelDetailForms) {
        this.hotelForms = hotelForms;
        this.hotelDetailForms = hotelDetailForms;
    }

    public List<HotelForm> getHotelForms() {
        return hotelForms;
    }

    public void setHotelForms(List<HotelForm> hotelForms) {
        this.hotelForms = hotelForms;
    }

    public List<HotelDetailForm> getHotelDetailForms() {
        return hotelDetailForms;
    }

    public void setHotelDetailForms(List<HotelDetailForm> hotelDetailForms) {
        this.hotelDetailForms = hotelDetailForms;
    }
}
