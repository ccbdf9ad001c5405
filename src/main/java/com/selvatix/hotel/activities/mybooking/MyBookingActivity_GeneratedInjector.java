/*
 * Declares one method a component uses to inject MyBookingActivity's dependencies.
 */
package com.selvatix.hotel.activities.mybooking;

public interface MyBookingActivity_GeneratedInjector {
  void injectMyBookingActivity(MyBookingActivity myBookingActivity);
}
