/*
 * Holds the pending-refresh flag that MyBookingFragment sets and then consumes.
 */
package com.selvatix.hotel.feature.mybooking

import com.selvatix.hotel.base.BaseViewModel
import javax.inject.Inject

class MyBookingViewModel @Inject constructor(): BaseViewModel() {

    var refreshData : Boolean = false
}
