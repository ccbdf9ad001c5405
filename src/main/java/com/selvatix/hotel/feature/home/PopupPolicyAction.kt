/*
 * Shows a non-cancelable two-button confirmation that the app will end when invoked with a dialog.
 * The left handler dismisses the dialog it receives, and the right one finishes the activity and
 * removes its task.
 */
package com.selvatix.hotel.feature.home

import android.app.Dialog
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.utils.views.showDialogHasTwoButtonsHorizontal

internal class PopupPolicyAction(private val activity: BaseActivity<*>) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        activity.showDialogHasTwoButtonsHorizontal(
            activity.getString(R.string.title_app_will_be_terminated),
            activity.getString(R.string.msg_app_will_be_terminated),
            nameButtonLeft = activity.getString(R.string.btn_ok),
            nameButtonRight = activity.getString(R.string.btn_back),
            isCancelable = false,
            listenerLeftClick = { it.dismiss() },
            listenerRightClick = { activity.finishAndRemoveTask() }
        )
    }
}
