/*
 * Bean wrapping a single HotelForm reference behind a plain getter and setter.
 */
package com.selvatix.hotel.model.view;

public class TopHotelForm {

	private HotelForm hotelForm;

	public HotelForm getHotelForm() {
		return hotelForm;
	}

	public void setHotelForm(HotelForm hotelForm) {
		this.hotelForm = hotelForm;
	}
	
}
