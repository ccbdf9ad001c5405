/*
 * Stores and streams a boolean flag in the same preferences DataStore as the branch, under its own
 * key.
 */
package com.selvatix.localstore.branch

import android.content.Context

import androidx.datastore.preferences.core.edit

import com.selvatix.localstore.go2JoyDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RememberBranchDataSource(private val context: Context) {

    /**
     * Null means the flag was never written, because setRememberBranch only writes and never
     * clears it.
     */
    val rememberBranchFlow: Flow<Boolean?> = context.go2JoyDataStore.data.map { preferences -> preferences[rememberBranchKey] }

    suspend fun setRememberBranch(remember: Boolean) {
        context.go2JoyDataStore.edit { preferences ->
            preferences[rememberBranchKey] = remember
        }
    }
}
