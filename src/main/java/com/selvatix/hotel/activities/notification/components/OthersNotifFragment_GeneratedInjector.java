/*
 * Declares one void method that receives an OthersNotifFragment to inject.
 */
package com.selvatix.hotel.activities.notification.components;

public interface OthersNotifFragment_GeneratedInjector {
  void injectOthersNotifFragment(OthersNotifFragment othersNotifFragment);
}
