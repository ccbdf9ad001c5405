/*
 * Gives Context one shared preferences DataStore named "Go2Joy"; the image URL and minimum money
 * sources both read and edit it.
 */
@file:JvmName("DataStoreManagerKt")

package com.selvatix.localstore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.go2JoyDataStore: DataStore<Preferences> by preferencesDataStore(name = "Go2Joy")
