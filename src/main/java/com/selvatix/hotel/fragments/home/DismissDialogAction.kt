/*
 * Stateless shared callback that closes whichever dialog it is given.
 */
package com.selvatix.hotel.fragments.home

import android.app.Dialog

object DismissDialogAction : Function1<Dialog, Unit> {
  override fun invoke(dialog: Dialog) {
    dialog.dismiss()
  }
}
