/*
 * A shared dismiss callback that does nothing when invoked.
 */
package com.selvatix.hotel.activities.reservation

internal object PointBottomSheetDismissNoOp : () -> Unit {
    override fun invoke() {
    }
}
