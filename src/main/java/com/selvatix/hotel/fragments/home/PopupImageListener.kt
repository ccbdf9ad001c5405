/*
 * Listens to the home screen's image advertising popup. A click sets the shared isOpen flag and
 * the fragment's isOpenInfoAdv, tracks the event, raises the click total for targetForm.sn, and
 * navigates the activity to target with a Popup source. On dismiss, that flag decides whether a
 * close is logged. Afterwards the flag and the fragment's popup fields are reset, and showPopup
 * runs with popupForm.
 */
package com.selvatix.hotel.fragments.home

import android.content.Context
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.models.form.PopupForm
import com.selvatix.hotel.models.form.SourceTargetForm
import com.selvatix.hotel.utils.extensions.navigationFlowTarget
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.PopupImageDialog
import kotlin.jvm.internal.Ref

class PopupImageListener(
  private val isOpen: Ref.BooleanRef,
  private val fragment: HomeFragment,
  private val context: Context,
  private val targetForm: TargetForm,
  private val target: TargetForm,
  private val popupForm: PopupForm
) : PopupImageDialog.PopupImageDialogListener {

  override fun onClickImage(popupImageDialog: PopupImageDialog) {
    // Set first so that a later onDismiss counts this as a click rather than a close.
    isOpen.element = true
    fragment.isOpenInfoAdv = true
    TrackUtils.trackEvents(
      context, "C3_1_1SelectAdvertisingpopup"
    )
    fragment.viewModel.updatePopupTotalClick(targetForm.sn)

    fragment.mActivity?.let {
      it.navigationFlowTarget(target, SourceTargetForm.Popup)
    }
  }

  override fun onDismiss(popupImageDialog: PopupImageDialog) {
    // A close is logged only when no click preceded the dismiss.
    if (!isOpen.element) {
      AmplitudeUtils.logClickToCloseAds2(targetForm)
      TrackUtils.trackEvents(context, "B3_1_2CloseAdvertisingpopup")
    }

    // Reset here so the flag does not carry over to the next dismiss.
    isOpen.element = false
    fragment.isShowImagePopup = false
    fragment.popupImagePopup = null
    fragment.showPopup(popupForm)
  }
}
