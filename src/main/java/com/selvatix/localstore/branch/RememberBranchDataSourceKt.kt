/*
 * Defines the boolean preference key that holds the remember-branch flag, separate from the branch
 * key.
 */
@file:JvmName("RememberBranchDataSourceKt")

package com.selvatix.localstore.branch

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

val rememberBranchKey: Preferences.Key<Boolean> = booleanPreferencesKey(name = "rememberBranch")
