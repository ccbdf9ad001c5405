/*
 * Declares the Dagger component hook that injects an InstantBookingActivity's fields.
 */
package com.selvatix.hotel.fragments.instantbooking;

public interface InstantBookingActivity_GeneratedInjector {
  void injectInstantBookingActivity(InstantBookingActivity instantBookingActivity);
}
