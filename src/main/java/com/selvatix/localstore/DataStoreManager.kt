/*
 * Wraps a single UserFlowPreferencesDataSource given at construction and returns that same
 * instance on every call.
 */
package com.selvatix.localstore

import com.selvatix.localstore.userflow.UserFlowPreferencesDataSource

class DataStoreManager(
    private val userFlowPreferencesRepository: UserFlowPreferencesDataSource,
) {
    fun getUserFlowPrefRepository(): UserFlowPreferencesDataSource {
        return userFlowPreferencesRepository
    }
}
