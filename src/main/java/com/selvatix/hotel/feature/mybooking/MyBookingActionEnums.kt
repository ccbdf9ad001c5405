/*
 * Lists the booking actions, each paired with a readable display name.
 */
package com.selvatix.hotel.feature.mybooking

enum class MyBookingActionEnums(val actionName: String) {
    ViewBookingDetail("View Booking Detail"),
    DeleteBooking("Delete Booking"),
    ReportBooking("Report Booking")
}
