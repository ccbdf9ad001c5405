/*
 * Keeps an optional minimum money integer under minMoneyKey in the shared DataStore, exposed as a
 * flow that emits null while unset.
 */
package com.selvatix.localstore

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MinMoneyDataSource(
    private val context: Context
) {
    val minMoney: Flow<Int?> = context.go2JoyDataStore.data.map {
        it[minMoneyKey]
    }

    suspend fun setMinMoney(minMoney: Int?) {
        context.go2JoyDataStore.edit {
            // Passing null clears the stored value rather than writing zero.
            if (minMoney == null) {
                it.remove(minMoneyKey)
            } else {
                it[minMoneyKey] = minMoney
            }
        }
    }
}
