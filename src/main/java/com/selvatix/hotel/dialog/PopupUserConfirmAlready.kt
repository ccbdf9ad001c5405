/*
 * A plain Dialog, not built on BaseDialog, that shows the popup_user_confirmed layout centred at
 * wrap-content size; the user cannot cancel it, and nothing in this class dismisses it.
 */
package com.selvatix.hotel.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.selvatix.hotel.R

class PopupUserConfirmAlready(
    context: Context
) : Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        window?.setGravity(Gravity.CENTER)

        setContentView(R.layout.popup_user_confirmed)
        setCancelable(false)
    }
}
