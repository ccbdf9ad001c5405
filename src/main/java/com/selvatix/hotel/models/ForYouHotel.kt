/*
 * Extends HotelForm with an optional section title; the secondary constructor sets only the
 * inherited sn, name and displayRule, leaving titleForYou null.
 */
package com.selvatix.hotel.models

import com.selvatix.core.data.res.DisplayRuleForm
import com.selvatix.core.data.res.HotelForm

class ForYouHotel (
    var titleForYou: String? = null
): HotelForm(){
    constructor(sn: Long,
                name: String,
                displayRuleForm: DisplayRuleForm) : this() {
        this.name = name
        this.sn = sn
        this.displayRule = displayRuleForm
    }
}
