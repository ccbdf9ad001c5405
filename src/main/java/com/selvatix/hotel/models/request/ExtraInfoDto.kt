/*
 * Holds the Wi-Fi name, local IP and MAC address as mutable strings that start empty.
 */
package com.selvatix.hotel.models.request

class ExtraInfoDto {
    var nameWifi: String = ""
    var localIp: String = ""
    var macAdress: String = ""
}
