/*
 * Coupon use states; each value is its JSON code, independent of declaration order.
 */
package com.selvatix.core.data.res

enum class CouponUseStatus(val value: Int) {
  All(-1),
  NotYet(0),
  NotYetApply(4),
  Used(1),
  Expired(2),
  Temp(3),
}
