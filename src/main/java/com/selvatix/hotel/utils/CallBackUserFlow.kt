/*
 * Single-method listener notified through onUpdateComplete.
 */
package com.selvatix.hotel.utils

interface CallBackUserFlow {
    fun onUpdateComplete()
}
