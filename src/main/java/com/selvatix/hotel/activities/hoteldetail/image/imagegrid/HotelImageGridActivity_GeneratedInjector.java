/*
 * Declares one method that injects dependencies into a HotelImageGridActivity instance.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagegrid;

public interface HotelImageGridActivity_GeneratedInjector {
  void injectHotelImageGridActivity(HotelImageGridActivity hotelImageGridActivity);
}
