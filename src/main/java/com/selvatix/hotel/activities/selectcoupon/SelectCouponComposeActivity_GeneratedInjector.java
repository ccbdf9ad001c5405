/*
 * Declares the one method through which the coupon activity is injected.
 */
package com.selvatix.hotel.activities.selectcoupon;

public interface SelectCouponComposeActivity_GeneratedInjector {
  void injectSelectCouponComposeActivity(SelectCouponComposeActivity selectCouponComposeActivity);
}
