/*
 * Nullable coupon, point and stamp counts defaulting to 0, plus optional strings.
 */
package com.selvatix.hotel.models.form

data class DataCountRewards(var countCoupons: Long?=0, var countPoints: Long?=0, var countStamps: Long?=0, var newFeature: List<String>?= null)
