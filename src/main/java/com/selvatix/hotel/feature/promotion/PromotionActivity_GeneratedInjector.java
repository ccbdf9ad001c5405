/*
 * Declares the one method a component calls to inject a PromotionActivity.
 */
package com.selvatix.hotel.feature.promotion;

public interface PromotionActivity_GeneratedInjector {
  void injectPromotionActivity(PromotionActivity promotionActivity);
}
