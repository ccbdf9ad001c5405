/*
 * Callback that the adapter fires after it tries to remove its loading row.
 */
package com.selvatix.hotel.utils.views.loadmore

interface HideLoadingListener {
    fun hideLoading()
}
