/*
 * Function0 producing a new empty String-to-String HashMap on each call.
 */
package com.selvatix.hotel.feature.hotelinfo

import java.util.HashMap

val MapFlagFactory = object : Function0<HashMap<String, String>> {
    override fun invoke(): HashMap<String, String> {
        return HashMap()
    }
}
