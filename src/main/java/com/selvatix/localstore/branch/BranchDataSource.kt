/*
 * Keeps the selected branch as a string in the shared preferences DataStore and streams its
 * current value to observers.
 */
package com.selvatix.localstore.branch

import android.content.Context

import androidx.datastore.preferences.core.edit

import com.selvatix.localstore.go2JoyDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BranchDataSource(private val context: Context) {

    /**
     * Emits null while no branch is saved, and emits again after each update to the shared
     * preferences.
     */
    val branchFlow: Flow<String?> = context.go2JoyDataStore.data.map { preferences -> preferences[branchKey] }

    suspend fun setBranch(branch: String?) {
        context.go2JoyDataStore.edit { preferences ->
            if (branch == null) {
                preferences.remove(branchKey)
            } else {
                preferences[branchKey] = branch
            }
        }
    }
}
