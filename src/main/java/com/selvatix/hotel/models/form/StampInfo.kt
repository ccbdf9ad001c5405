/*
 * Immutable holder for stamp settings: three counts and three stay-type flags, plus canAppliedFS.
 */
package com.selvatix.hotel.models.form

data class StampInfo(
        val activeStamp: Int,
        val numToRedeem: Int,
        val stampDiscount: Int,
        val stampHourly: Boolean,
        val stampOvernight: Boolean,
        val stampDaily: Boolean,
        val canAppliedFS: Boolean)
