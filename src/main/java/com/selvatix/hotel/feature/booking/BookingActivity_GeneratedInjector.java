/*
 * Lets a Dagger component fill the injectable fields of a BookingActivity.
 */
package com.selvatix.hotel.feature.booking;

public interface BookingActivity_GeneratedInjector {
  void injectBookingActivity(BookingActivity BookingActivity);
}
