/*
 * Declares the method a component calls to inject a CouponActivity.
 */
package com.selvatix.hotel.activities.coupon;

public interface CouponActivity_GeneratedInjector {
  void injectCouponActivity(CouponActivity couponActivity);
}
