/*
 * Declares the hook the component calls to inject a HotelListActivity.
 */
package com.selvatix.hotel.activities.hotellist;

public interface HotelListActivity_GeneratedInjector {
  void injectHotelListActivity(HotelListActivity activity);
}
