/*
 * Declares one void method that receives an AllNotifFragment to inject.
 */
package com.selvatix.hotel.activities.notification.components;

public interface AllNotifFragment_GeneratedInjector {
  void injectAllNotifFragment(AllNotifFragment allNotifFragment);
}
