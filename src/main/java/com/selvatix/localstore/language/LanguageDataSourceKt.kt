@file:JvmName("LanguageDataSourceKt")

package com.selvatix.localstore.language

import androidx.datastore.preferences.core.intKey

/**
 * Renaming this key or changing its type drops stored choices back to Vietnamese.
 */
val languageKey = intKey("language")
