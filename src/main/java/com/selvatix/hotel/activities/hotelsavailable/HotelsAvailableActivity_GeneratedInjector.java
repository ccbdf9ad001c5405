/*
 * Declares the hook through which a HotelsAvailableActivity receives injected dependencies.
 */
package com.selvatix.hotel.activities.hotelsavailable;

public interface HotelsAvailableActivity_GeneratedInjector {
  void injectHotelsAvailableActivity(HotelsAvailableActivity hotelsAvailableActivity);
}
