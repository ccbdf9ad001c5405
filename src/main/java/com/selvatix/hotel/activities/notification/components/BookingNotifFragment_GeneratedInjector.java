/*
 * Declares one void method that receives a BookingNotifFragment to inject.
 */
package com.selvatix.hotel.activities.notification.components;

public interface BookingNotifFragment_GeneratedInjector {
  void injectBookingNotifFragment(BookingNotifFragment bookingNotifFragment);
}
