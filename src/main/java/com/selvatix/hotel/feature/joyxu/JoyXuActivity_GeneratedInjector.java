/*
 * Declares one method that injects dependencies into an existing JoyXuActivity instance.
 */
package com.selvatix.hotel.feature.joyxu;

public interface JoyXuActivity_GeneratedInjector {
  void injectJoyXuActivity(JoyXuActivity _JoyXuActivity);
}
