/*
 * Outcomes of the location flow, delivered through locationStatusCallBack.
 */
package com.selvatix.hotel.utils.extensions

enum class LocationStatus {
    Denied,
    Granted,
    DeniedForever,
    RequestPopup,
    CanNotGeocoding,
}
