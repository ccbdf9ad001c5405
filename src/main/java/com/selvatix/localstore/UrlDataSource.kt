/*
 * Stores one URL string in the preferences DataStore and reads it back once, reporting the result
 * through a listener rather than a return value.
 */
package com.selvatix.localstore

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class UrlDataSource(private val context: Context) {

    // A null url clears the stored value.
    suspend fun setUrl(url: String?) {
        context.go2JoyDataStore.edit {
            if (url == null) {
                it.remove(urlKey)
            } else {
                it[urlKey] = url
            }
        }
    }

    /**
     * Returns at once, and the listener is called later on the main thread.
     */
    fun getUrl(getUrlListener: GetUrlListener) {
        val dataFlow: Flow<Unit> = context.go2JoyDataStore.data.catch {
                getUrlListener.onError(it)
        }.map {
            // A missing key and an empty string give different errors, and only a non-empty value
            // reaches onSuccess.
            if (it[urlKey] == null) {
                getUrlListener.onError(Exception("Url not exists"))
            } else if (it[urlKey]?.isEmpty() == true) {
                getUrlListener.onError(Exception("Url is empty"))
            } else {
                getUrlListener.onSuccess(it[urlKey]!!)
            }
        }
        // take(1) stops after the first snapshot, so later writes never call the listener again.
        CoroutineScope(Dispatchers.Main).launch { dataFlow.take(1).collect() }
    }
}
