/*
 * Declares the string preferences key under which UrlDataSource keeps the URL.
 */
@file:JvmName("UrlDataSourceKt")

package com.selvatix.localstore

import androidx.datastore.preferences.core.stringPreferencesKey

val urlKey = stringPreferencesKey("url")
