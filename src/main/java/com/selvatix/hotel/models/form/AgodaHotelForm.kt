/*
 * Holds one hotel's serial number, name, room-availability flag and display rule.
 */
package com.selvatix.hotel.models.form

import com.selvatix.core.data.res.DisplayRuleForm

data class AgodaHotelForm(
    var sn :Long = 0,
    var name: String = "",
    var roomAvailable: Boolean = false,
    var displayRule: DisplayRuleForm = DisplayRuleForm(),
)
