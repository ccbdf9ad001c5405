/*
 * Declares the single hook through which a MyBookingView receives its injected field.
 */
package com.selvatix.hotel.feature.mybooking;

public interface MyBookingView_GeneratedInjector {
  void injectMyBookingView(MyBookingView myBookingView);
}
