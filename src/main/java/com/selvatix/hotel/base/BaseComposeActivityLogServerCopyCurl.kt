/*
 * Copy action for a curl string: it puts the text on the clipboard through the view model, then
 * shows a fixed toast message.
 */
package com.selvatix.hotel.base

import android.content.Context

private class BaseComposeActivityLogServerCopyCurl(
    private val activity: BaseComposeActivity<*>,
    private val context: Context,
    private val curl: String,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.copyTextToClipboard(context, curl)
        activity.viewModel.showToast("L\u01b0u th\u00e0nh c\u00f4ng")
    }
}
