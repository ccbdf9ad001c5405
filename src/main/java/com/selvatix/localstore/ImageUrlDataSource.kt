/*
 * Keeps an optional image URL under imageKey in the shared DataStore, exposed as a flow of its
 * current and later values.
 */
package com.selvatix.localstore

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ImageUrlDataSource(
    private val context: Context
) {
    val imgUrlFlow: Flow<String?> = context.go2JoyDataStore.data.map {
        it[imageKey]
    }

    suspend fun setLanguage(imgUrl: String?) {
        context.go2JoyDataStore.edit {
            // Null removes the key, so the flow then emits null.
            if (imgUrl == null) {
                it.remove(imageKey)
            } else {
                it[imageKey] = imgUrl
            }
        }
    }
}
