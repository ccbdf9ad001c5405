/*
 * Reads and writes the booking list as a protocol buffer for DataStore, and reports a parse
 * failure as a CorruptionException so DataStore treats it as a damaged file rather than surfacing
 * a raw protobuf error.
 */
package com.selvatix.localstore.booking

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException

import com.selvatix.hotel.core.localstore.BookingList

import java.io.InputStream
import java.io.OutputStream

object BookingInformationPreferencesSerializer: Serializer<BookingList> {

    /**
     * DataStore returns this empty list while no file has been written yet.
     */
    override val defaultValue: BookingList = BookingList.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): BookingList {
        try {
            return BookingList.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: BookingList, output: OutputStream) = t.writeTo(output)
}
