/*
 * Does nothing when invoked, for callers that need a dismiss callback.
 */
package com.selvatix.hotel.feature.booking

internal object PointBottomSheetDismissNoOp : Function0<Unit> {
  override fun invoke() {
  }
}
