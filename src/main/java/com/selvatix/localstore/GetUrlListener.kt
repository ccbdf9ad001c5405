/*
 * Callback pair for receiving either a URL string or an error.
 */
package com.selvatix.localstore

interface GetUrlListener {
    fun onError(error: Throwable)
    fun onSuccess(url: String)
}
