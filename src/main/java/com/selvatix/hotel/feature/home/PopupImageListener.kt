/*
 * Handles the home screen's advertising image popup. A tap logs analytics, raises the popup's
 * click total by its serial and navigates to its target. A dismiss clears the fragment's popup
 * state and moves on to the given popup form. The shared isOpen flag lets a dismiss that follows a
 * tap skip the close events.
 */
package com.selvatix.hotel.feature.home

import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.base.BaseActivity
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
    private val activity: BaseActivity<*>,
    private val targetForm: TargetForm,
    private val target: TargetForm,
    private val popupForm: PopupForm
) : PopupImageDialog.PopupImageDialogListener {

    override fun onClickImage(popupImageDialog: PopupImageDialog) {
        isOpen.element = true
        fragment.isOpenInfoAdv = true
        TrackUtils.trackEvents(activity, "C3_1_1SelectAdvertisingpopup")
        fragment.viewModel.updatePopupTotalClick(targetForm.sn)
        fragment.mActivity?.navigationFlowTarget(target, SourceTargetForm.Popup)
    }

    override fun onDismiss(popupImageDialog: PopupImageDialog) {
        // Close events are logged only when no tap has set the flag first.
        if (!isOpen.element) {
            AmplitudeUtils.logClickToCloseAds2(targetForm)
            TrackUtils.trackEvents(activity, "B3_1_2CloseAdvertisingpopup")
        }
        // Reset so the next dismissal is judged on its own.
        isOpen.element = false
        fragment.isShowImagePopup = false
        fragment.popupImagePopup = null
        fragment.showPopup(popupForm)
    }
}
