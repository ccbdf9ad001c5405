/*
 * Flow collector that shows each non-empty emitted message through the activity's showLengthToast;
 * an empty string produces no toast.
 */
package com.selvatix.hotel.base

import com.selvatix.hotel.utils.extensions.showLengthToast
import kotlinx.coroutines.flow.FlowCollector

private class BaseComposeActivityToastCollector(
    private val activity: BaseComposeActivity<*>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            activity.showLengthToast(value)
        }
    }
}
