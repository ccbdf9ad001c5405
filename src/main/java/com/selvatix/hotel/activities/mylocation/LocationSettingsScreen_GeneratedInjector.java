/*
 * Declares one hook that fills a LocationSettingsScreen's injected fields.
 */
package com.selvatix.hotel.activities.mylocation;

public interface LocationSettingsScreen_GeneratedInjector {
  void injectLocationSettingsScreen(LocationSettingsScreen locationSettingsScreen);
}
