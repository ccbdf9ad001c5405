/*
 * Holds a user's notification switches in a form that can be edited. It copies them into a
 * RequestUpdateAccountSetting for sending, and compares them one field at a time with an existing
 * request to tell whether anything was edited.
 */
package com.selvatix.hotel.models.form

import com.selvatix.hotel.models.request.RequestUpdateAccountSetting

data class AccountSettingForm(
    var notiAll: Boolean? = true,
    var notiBefore1: Boolean? = true,
    var notiBefore2: Boolean? = false,
    var notiFlashSale: Boolean? = true,
    var notiBooking: Boolean? = true
) {
    /**
     * Copies all five flags, nulls included, into a new request object.
     */
    fun toAccountSettingRequest(): RequestUpdateAccountSetting {
        var requestUpdateAccountSetting = RequestUpdateAccountSetting()
        requestUpdateAccountSetting.notiAll = notiAll
        requestUpdateAccountSetting.notiBefore1 = notiBefore1
        requestUpdateAccountSetting.notiBefore2 = notiBefore2
        requestUpdateAccountSetting.notiFlashSale = notiFlashSale
        requestUpdateAccountSetting.notiBooking = notiBooking
        return requestUpdateAccountSetting
    }

    /**
     * Returns true at the first of the five flags that differs. A null here against false there
     * counts as a change.
     */
    fun isHasChanged(otherSetting: RequestUpdateAccountSetting): Boolean {
        if (notiAll != otherSetting.notiAll) return true
        if (notiBefore1 != otherSetting.notiBefore1) return true
        if (notiBefore2 != otherSetting.notiBefore2) return true
        if (notiFlashSale != otherSetting.notiFlashSale) return true
        if (notiBooking != otherSetting.notiBooking) return true
        return false
    }
}
