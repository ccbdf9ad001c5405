/*
 * Default dialog callbacks: every handler only dismisses the dialog, and subclasses override what
 * they need.
 */
package com.selvatix.hotel.utils.views

import android.app.Dialog

open class DialogUtilsListener {
    open fun onClickButtonPrimary(dialog: Dialog) {
        dialog.dismiss()
    }

    open fun onClickButtonGray(dialog: Dialog) {
        dialog.dismiss()
    }

    open fun onDismiss(dialog: Dialog) {
        dialog.dismiss()
    }
}
