/*
 * Holds five nullable notification flags, each defaulting to false, and copies them into an
 * AccountSettingForm.
 */
package com.selvatix.hotel.models.request

import com.selvatix.hotel.models.form.AccountSettingForm

data class RequestUpdateAccountSetting(
        var notiAll: Boolean? = false,
        var notiBefore1: Boolean? = false,
        var notiBefore2: Boolean? = false,
        var notiFlashSale: Boolean? = false,
        var notiBooking: Boolean? = false
) {
    /**
     * Each call builds a new form; a flag set to null is passed on as null, not turned into false.
     */
    fun toAccountSettingForm(): AccountSettingForm {
        val form = AccountSettingForm()
        form.notiAll = notiAll
        form.notiBefore1 = notiBefore1
        form.notiBefore2 = notiBefore2
        form.notiFlashSale = notiFlashSale
        form.notiBooking = notiBooking
        return form
    }
}
