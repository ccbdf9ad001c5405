/*
 * Carries a refresh flag that MyBookingFragment receives as a sticky event.
 */
package com.selvatix.hotel.feature.mybooking

class RefreshDataEvent(var refreshData: Boolean = false)
