/*
 * A single-method interface used as a no-argument callback.
 */
package com.selvatix.hotel.base

interface CallBackUserFlow{
    fun callBack()
}
