package com.selvatix.hotel.base

import androidx.compose.runtime.State

private class BaseComposeActivityLogServer31111(
    private val index: Int,
    private val activity: BaseComposeActivity<*>,
    private val indexVisibleFullLogDelegate: State<Int?>,
) : () -> Unit {
    override fun invoke() {
        val index = index
        val state = indexVisibleFullLogDelegate
        val show = state.value
        // Toggle: tapping the expanded entry collapses it to null; tapping another entry, or any
        // entry when none is expanded, expands this one.
        if (show == null || index != show) {
            activity.viewModel.changeIndexVisibleFullLogApi(index)
        } else {
            activity.viewModel.changeIndexVisibleFullLogApi(null)
        }
    }
}
