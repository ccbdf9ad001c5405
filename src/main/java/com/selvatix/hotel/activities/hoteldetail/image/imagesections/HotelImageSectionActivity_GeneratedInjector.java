/*
 * Declares the hook the component calls to inject a HotelImageSectionActivity.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagesections;

public interface HotelImageSectionActivity_GeneratedInjector {
  void injectHotelImageSectionActivity(HotelImageSectionActivity activity);
}
