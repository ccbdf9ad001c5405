/*
 * The hotel list source returns this message-carrying exception when the device is offline.
 */
package com.selvatix.hotel.repository.datasource

class NetworkException (error: String) :Exception(error)
