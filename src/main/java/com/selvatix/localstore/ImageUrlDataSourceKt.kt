/*
 * Defines the string preference key under which the image URL is stored.
 */
@file:JvmName("ImageUrlDataSourceKt")

package com.selvatix.localstore

import androidx.datastore.preferences.core.stringPreferencesKey

val imageKey = stringPreferencesKey("imageUrl")
