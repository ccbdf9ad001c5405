/*
 * Visual states of InputView, indexed by ordinal from its XML attribute.
 */
package com.selvatix.hotel.utils.views.edittext

enum class StateInputView() {
  ENABLE(),
  ACTIVE(),
  TYPING(),
  DISABLE(),
  FILLED(),
  ERROR()
}
