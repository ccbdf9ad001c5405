/*
 * Callback that calls visibleLogServer(true) on the activity's view model.
 */
package com.selvatix.hotel.base

private class BaseComposeActivityShowLogServer(
    private val activity: BaseComposeActivity<*>,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.visibleLogServer(true)
    }
}
