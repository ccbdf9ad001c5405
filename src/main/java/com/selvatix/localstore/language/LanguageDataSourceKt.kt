/*
 * Holds the preferences key that LanguageDataSource reads and writes.
 */
@file:JvmName("LanguageDataSourceKt")

package com.selvatix.localstore.language

import androidx.datastore.preferences.core.intPreferencesKey

val languageKey = intPreferencesKey("language")
