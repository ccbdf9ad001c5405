/*
 * Wraps a list of CouponModel values in one object.
 */
package com.selvatix.hotel.models.form

data class CouponList(val couponList: List<CouponModel>)
