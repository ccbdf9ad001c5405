/*
 * Share action that hands a curl string to the view model's shareContent together with the given
 * context.
 */
package com.selvatix.hotel.base

import android.content.Context

private class BaseComposeActivityLogServerShareCurl(
    private val activity: BaseComposeActivity<*>,
    private val context: Context,
    private val curl: String,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.shareContent(context, curl)
    }
}
