/*
 * Dialog callback that ignores the dialog it receives and opens a two-button confirmation on the
 * activity, warning that the app will be terminated.
 */
package com.selvatix.hotel.fragments.home

import android.app.Dialog
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.utils.views.showDialogHasTwoButtonsHorizontal

class TerminationPopupAction(
  private val activity: BaseActivity<*>
) : Function1<Dialog, Unit> {
  override fun invoke(dialog: Dialog) {
    activity.apply {
      val bottomText = getString(R.string.msg_app_will_be_terminated)
      val topText = getString(R.string.title_app_will_be_terminated)
      // The right button, labelled OK, only closes this new dialog. The left button, labelled
      // Back, finishes the activity and removes its task.
      showDialogHasTwoButtonsHorizontal(
        topText,
        bottomText,
        nameButtonRight = getString(R.string.btn_ok),
        nameButtonLeft = getString(R.string.btn_back),
        isReverseButton = true,
        listenerRightClick = DismissDialogAction,
        listenerLeftClick = FinishAppAction(activity)
      )
    }
  }
}
