/*
 * Holds location keys and names for country, province and district, plus a flag for failed
 * geocoding.
 */
package com.selvatix.hotel.models.form

data class DeviceLocationForm(
        var countrySn : Int = 0,
        var provinceSn : Int = 0,
        var provinceName : String? = "HCM",
        var districtSn :Int = 0,
        var districtName : String? = "Q5",
        var canNotGeocoding : Boolean = false
)
