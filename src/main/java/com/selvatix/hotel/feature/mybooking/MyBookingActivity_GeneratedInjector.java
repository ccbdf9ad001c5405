/*
 * Declares the single hook through which a MyBookingActivity receives its injected fields.
 */
package com.selvatix.hotel.feature.mybooking;

public interface MyBookingActivity_GeneratedInjector {
  void injectMyBookingActivity(MyBookingActivity myBookingActivity);
}
