/*
 * Mutable record of a serial number and four policy strings plus lastUpdate, all defaulting to
 * zero or empty.
 */
package com.selvatix.hotel.models.form

data class PolicyForm(
    var sn: Int = 0,
    var serviceAgreement: String = "",
    var privatePolicy: String = "",
    var mpPolicy: String = "",
    var paymentPolicy: String = "",
    var lastUpdate: String = ""
)
