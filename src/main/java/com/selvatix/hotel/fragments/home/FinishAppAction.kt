/*
 * Dialog callback that ignores the dialog it receives and instead finishes the activity, removing
 * its task.
 */
package com.selvatix.hotel.fragments.home

import android.app.Dialog
import com.selvatix.hotel.base.BaseActivity

class FinishAppAction(private val activity: BaseActivity<*>) : Function1<Dialog, Unit> {
  override fun invoke(dialog: Dialog) {
    activity.finishAndRemoveTask()
  }
}
