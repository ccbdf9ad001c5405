package com.selvatix.core.data.res

/**
 * Body of the exchange-voucher call: the voucher code the user typed.
 */
data class ExchangeVoucherRequest(val code: String)
