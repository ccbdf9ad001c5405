/*
 * Location form whose province and district names start from preset text, not null.
 */
package com.selvatix.core.data.res

data class DeviceLocationForm(
    var countrySn: Int = 0,
    var provinceSn: Int = 0,
    var provinceName: String? = "HCM",
    var districtSn: Int = 0,
    var districtName: String? = "Q5",
    var canNotGeocoding: Boolean = false
)
