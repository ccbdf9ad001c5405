/*
 * Declares the int preferences key that holds the app-open count.
 */
@file:JvmName("NumberOpenAppDataSourceKt")

package com.selvatix.localstore

import androidx.datastore.preferences.core.intPreferencesKey

val numberOpenAppKey = intPreferencesKey("numberOpenAppKey")
