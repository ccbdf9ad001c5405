/*
 * Exposes one booking DataStore per process on any Context, stored in the file Booking.pb and
 * encoded by the booking serializer.
 */
@file:JvmName("BookingInformationPreferencesSerializerKt")

package com.selvatix.localstore.booking

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

import com.selvatix.hotel.core.localstore.BookingList

val Context.bookingDataStore: DataStore<BookingList> by dataStore(
    fileName = "Booking.pb",
    serializer = BookingInformationPreferencesSerializer
)
