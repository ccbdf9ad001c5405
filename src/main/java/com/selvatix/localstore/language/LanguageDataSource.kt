/*
 * Maps the integer stored under languageKey in the preferences store to a Language, and writes a
 * chosen Language's value back under the same key.
 */
package com.selvatix.localstore.language

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.selvatix.localstore.go2JoyDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Class that handles saving and retrieving current language from [DataStore]
 */
class LanguageDataSource(
    private val context: Context
) {

    /**
     * A missing key or any value other than 1, 2 or 3 yields Vietnamese; for example, a stored 7
     * maps to Vietnamese.
     */
    val languageFlow: Flow<Language> = context.go2JoyDataStore.data.map { preferences ->
        when (preferences[languageKey]) {
            Language.Korea.value -> Language.Korea
            Language.English.value -> Language.English
            Language.Vietnamese.value -> Language.Vietnamese
            else -> Language.Vietnamese
        }
    }

    suspend fun setLanguage(language: Language) {
        context.go2JoyDataStore.edit {
            it[languageKey] = language.value
        }
    }
}
