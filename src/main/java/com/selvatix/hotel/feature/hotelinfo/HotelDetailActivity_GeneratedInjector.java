/*
 * Lets a Dagger component fill the injectable fields of a HotelDetailActivity.
 */
package com.selvatix.hotel.feature.hotelinfo;

public interface HotelDetailActivity_GeneratedInjector {
  void injectHotelDetailActivity(HotelDetailActivity HotelDetailActivity);
}
