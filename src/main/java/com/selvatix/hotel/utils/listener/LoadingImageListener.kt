/*
 * Callback contract reporting whether a Glide image load succeeded or failed.
 */
package com.selvatix.hotel.utils.listener

import com.bumptech.glide.load.engine.GlideException

interface LoadingImageListener {
    fun onSuccess()
    fun onError(e: GlideException? = null)
}
