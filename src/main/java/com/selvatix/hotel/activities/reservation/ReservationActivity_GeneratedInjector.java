/*
 * Declares the single method that injects dependencies into a ReservationActivity.
 */
package com.selvatix.hotel.activities.reservation;

public interface ReservationActivity_GeneratedInjector {
  void injectReservationActivity(ReservationActivity reservationActivity);
}
