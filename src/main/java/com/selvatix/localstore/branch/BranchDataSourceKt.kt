/*
 * Defines the string preference key under which the selected branch is stored.
 */
@file:JvmName("BranchDataSourceKt")

package com.selvatix.localstore.branch

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

val branchKey: Preferences.Key<String> = stringPreferencesKey(name = "branch")
