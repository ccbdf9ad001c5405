/*
 * Stores the popup data from a successful response in the model's popup state; a missing response
 * or null data leaves the previous value unchanged.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.PopupForm

class PopupSuccessAction constructor(
    private val result: ResultAPICodeString<ResponseDataCodeString<PopupForm>>,
    private val model: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        result.response?.data?.let {
            model._popupHome.value = it
        }
    }
}
