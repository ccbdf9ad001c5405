/*
 * Counts app openings in the preferences DataStore; the flow emits the stored count, which stays
 * null until the first increment.
 */
package com.selvatix.localstore

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NumberOpenAppDataSource(private val context: Context) {

    val numberOpenAppFlow: Flow<Int?> = context.go2JoyDataStore.data.map {
        it[numberOpenAppKey]
    }

    suspend fun increaseNumBerOpenAppKey() {
        context.go2JoyDataStore.edit {
            // Read and write share one edit transaction, so a missing count becomes 1.
            it[numberOpenAppKey] = (it[numberOpenAppKey] ?: 0) + 1
        }
    }
}
