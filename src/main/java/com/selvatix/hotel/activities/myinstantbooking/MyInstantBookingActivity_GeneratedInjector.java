/*
 * Declares the single method through which a MyInstantBookingActivity receives its injected
 * members.
 */
package com.selvatix.hotel.activities.myinstantbooking;

public interface MyInstantBookingActivity_GeneratedInjector {
  void injectMyInstantBookingActivity(MyInstantBookingActivity myInstantBookingActivity);
}
