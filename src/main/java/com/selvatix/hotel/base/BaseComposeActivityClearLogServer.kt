/*
 * Zero-argument callback that clears the API log list state held by the activity's view model.
 */
package com.selvatix.hotel.base

private class BaseComposeActivityClearLogServer(
    private val activity: BaseComposeActivity<*>,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.clearApiLogListState()
    }
}
