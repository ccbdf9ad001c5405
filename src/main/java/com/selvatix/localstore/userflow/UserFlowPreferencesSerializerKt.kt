/*
 * Creates one UserFlowPreferences DataStore per process, stored in UserFlows.pb.
 */
@file:JvmName("UserFlowPreferencesSerializerKt")

package com.selvatix.localstore.userflow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.selvatix.hotel.core.localstore.UserFlowPreferences

/**
 * The dataStore delegate keeps a single instance for this file, because two DataStores on the same
 * file in one process must not coexist.
 */
val Context.userFlowsDataStore: DataStore<UserFlowPreferences> by dataStore(
    fileName = "UserFlows.pb",
    serializer = UserFlowPreferencesSerializer
)
