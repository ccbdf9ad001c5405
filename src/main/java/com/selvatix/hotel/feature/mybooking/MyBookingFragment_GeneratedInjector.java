/*
 * Declares the single hook through which a MyBookingFragment receives its injected fields.
 */
package com.selvatix.hotel.feature.mybooking;

public interface MyBookingFragment_GeneratedInjector {
  void injectMyBookingFragment(MyBookingFragment myBookingFragment);
}
