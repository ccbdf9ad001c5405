/*
 * Carries optional coordinates with an update type; the secondary constructor builds a request
 * without coordinates.
 */
package com.selvatix.core.data

data class DeviceLocationRequest(

    val latitude: String? = null,
    val longitude: String? = null,
    var type: TypeUpdateLocation = TypeUpdateLocation.None
) {
    constructor(
        type: TypeUpdateLocation
    ) : this(
        null,
        null,
        type
    )
}
