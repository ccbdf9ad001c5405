/*
 * Expand-or-collapse callback for the row at index, driven by the current expanded-index state.
 */
package com.selvatix.hotel.base

import androidx.compose.runtime.State

private class BaseComposeActivityLogServerToggleFullLog(
    private val index: Int,
    private val activity: BaseComposeActivity<*>,
    private val indexVisibleFullLogDelegate: State<Int?>,
) : () -> Unit {
    override fun invoke() {
        val show = indexVisibleFullLogDelegate.value
        // For example, with the expanded index null or 3 and this index 4, the call sets 4; with
        // the expanded index already 4, it sets null.
        if (show == null || index != show) {
            activity.viewModel.changeIndexVisibleFullLogApi(index)
        } else {
            activity.viewModel.changeIndexVisibleFullLogApi(null)
        }
    }
}
