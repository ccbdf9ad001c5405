/*
 * Mutable holder of five integer mileage counts, each defaulting to zero.
 */
package com.selvatix.hotel.models.form

data class PointStatistics(
    var mileageEarned: Int = 0,
    var mileageUsed: Int = 0,
    var mileageExpired: Int = 0,
    var mileageAmount: Int = 0,
    var mileagePending: Int = 0
)
