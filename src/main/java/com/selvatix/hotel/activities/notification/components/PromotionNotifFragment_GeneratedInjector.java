/*
 * Declares one void method that receives a PromotionNotifFragment to inject.
 */
package com.selvatix.hotel.activities.notification.components;

public interface PromotionNotifFragment_GeneratedInjector {
  void injectPromotionNotifFragment(PromotionNotifFragment promotionNotifFragment);
}
