package com.selvatix.hotel.utils.views.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.selvatix.hotel.R

class PopupImprovementPolicyDialog(
    mContext: Context,
    var singleButtonClicked: (() -> Unit)?
) :
    Dialog(mContext, R.style.DialogBackgroundTransparent) {

    var isRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_warning_with_icon)
        // The button closes the dialog, then runs the callback.
        findViewById<View>(R.id.cvButton1)?.setOnClickListener {
            dismiss()
            singleButtonClicked?.invoke()
        }
        // Back press and outside touches do not close this dialog; only its button does.
        this.setCancelable(false)
    }

}
