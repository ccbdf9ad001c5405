/*
 * Mutable data holder for payment request fields, with only data-class behaviour.
 */
package com.selvatix.hotel.models.form

/**
 * Every field defaults to an empty string or zero, so it can be built without arguments.
 */
data class Payment123InfoForm(
    var address: String = "",
    var bankCode: String = "",
    var birthday: String = "",
    var cancelUrl: String = "",
    var checkSum: String = "",
    var createOrderLink: String = "",
    var email: String = "",
    var errorUrl: String = "",
    var gender: String = "",
    var merchantCode: String = "",
    var minMoney: Int = 0,
    var mobile: String = "",
    var nickName: String = "",
    var passCode: String = "",
    var redirectUrl: String = "",
    var totalAmount: Int = 0,
    var transactionId: String = ""
)
