/*
 * Pairs an optional booking form, null by default, with suggested booking forms.
 */
package com.selvatix.hotel.models.form

data class RoomInstantBookingSeggestion(var roomLastBooking: MyInstantBookingForm? = null, var roomSuggestionInstantHotel: List<MyInstantBookingForm> = mutableListOf())
