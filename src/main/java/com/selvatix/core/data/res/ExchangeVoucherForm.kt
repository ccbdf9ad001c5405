/*
 * Request body holding one coupon number, which may be null.
 */
package com.selvatix.core.data.res

data class ExchangeVoucherForm(val couponSn: Long?)
