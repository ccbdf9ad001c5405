/*
 * Holds provinceSn together with a latitude and a longitude as immutable values.
 */
package com.selvatix.hotel.models

data class ForYouRequest (
   val provinceSn: Int,
   val latitude: Double,
   val longitude: Double
)
