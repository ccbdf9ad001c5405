/*
 * Shares a log entry's response through the view model, with indentation trimmed as it is for
 * copying. A null response is shared as an empty string.
 */
package com.selvatix.hotel.base

import android.content.Context
import com.selvatix.hotel.models.form.APILogForm

private class BaseComposeActivityLogServerShareResponse(
    private val activity: BaseComposeActivity<*>,
    private val context: Context,
    private val apiLogForm: APILogForm,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.shareContent(
            context,
            apiLogForm.response?.trimIndent() ?: "",
        )
    }
}
