/*
 * Declares one method that takes a CouponTemplateDetailActivity to inject into and returns
 * nothing.
 */
package com.selvatix.hotel.activities;

public interface CouponTemplateDetailActivity_GeneratedInjector {
  void injectCouponTemplateDetailActivity(
      CouponTemplateDetailActivity couponTemplateDetailActivity);
}
