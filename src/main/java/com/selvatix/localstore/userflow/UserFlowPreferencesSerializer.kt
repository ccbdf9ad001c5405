/*
 * Tells DataStore how to turn the UserFlowPreferences protobuf message into bytes and back. Reads
 * parse the whole input stream, and writes emit the message's own encoding. An empty message is
 * supplied for when no data exists yet.
 */
package com.selvatix.localstore.userflow

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.selvatix.hotel.core.localstore.UserFlowPreferences
import java.io.InputStream
import java.io.OutputStream

object UserFlowPreferencesSerializer : Serializer<UserFlowPreferences> {
    /**
     * A parse failure is rethrown as CorruptionException, the exception type DataStore treats as a
     * corrupted file rather than as an ordinary read error.
     */
    override suspend fun readFrom(input: InputStream): UserFlowPreferences = try {
        UserFlowPreferences.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
        throw CorruptionException("Cannot read proto.", exception)
    }

    override suspend fun writeTo(
        t: UserFlowPreferences,
        output: OutputStream
    ) = t.writeTo(output)

    /**
     * DataStore returns this empty instance when the file does not exist yet.
     */
    override val defaultValue: UserFlowPreferences = UserFlowPreferences.getDefaultInstance()
}
