/*
 * Exposes the stored UserFlowPreferences as a flow and resets them, both through the DataStore
 * passed in.
 */
package com.selvatix.localstore.userflow

import androidx.datastore.core.DataStore
import com.selvatix.hotel.core.localstore.UserFlowPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class UserFlowPreferencesDataSource(
    val userFlowPreferencesStore: DataStore<UserFlowPreferences>
) {

    val flowUserFlow: Flow<UserFlowPreferences>
        get() = userFlowPreferencesStore.data
            .catch { err -> throw err }

    /**
     * updateData replaces the stored message with a cleared copy, which resets every field to its
     * default.
     */
    suspend fun clearUserFlow() {
        userFlowPreferencesStore.updateData {
            it.toBuilder().clear().build()
        }
    }
}
