/*
 * Shows a bottom sheet that asks the user to allow notifications; it cannot be cancelled and fills
 * most of the screen. onCreateDialog builds the dialog, and its show listener sizes the sheet and
 * wires the two buttons. Both buttons set sharedPref.wasShowNotificationPopup. The negative button
 * closes the sheet at once. On API 33 and above, the positive button starts the system permission
 * request, and the launcher's callback logs the answer and closes the sheet.
 */
package com.selvatix.hotel.fragments.reward.bottomsheet

import android.Manifest
import android.app.Dialog
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialogFragment
import com.selvatix.hotel.databinding.BottomSheetRequestNotificationBinding
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetRequestNotification : BaseBottomSheetDialogFragment<BottomSheetRequestNotificationBinding>() {

    /**
     * Registered in a field initializer, which runs while the fragment is constructed, an allowed
     * time to call registerForActivityResult; the callback gets true when the permission is
     * granted.
     */
    private val pushNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                AmplitudeUtils.logClickToAllowNotificationPermission()
            } else {
                AmplitudeUtils.logClickToDenyNotificationPermission()
            }
            // Both answers close the sheet; dismissAllowingStateLoss does not throw if the
            // fragment's state was already saved.
            dismissAllowingStateLoss()
        }

    override fun inflating(): (LayoutInflater) -> BottomSheetRequestNotificationBinding = BottomSheetRequestNotificationBinding::inflate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With isCancelable false, back presses and outside taps do not close the sheet, so only
        // the buttons and the permission callback dismiss it.
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.DialogNoFloatingTheme)
        bottomSheetDialog.window?.attributes?.windowAnimations = R.style.DialogLoadingSlideUpAnimation
        // The sheet container and the buttons are looked up here, once the dialog is shown and its
        // content is in place.
        bottomSheetDialog.setOnShowListener {
            val bottomSheetDialogForBS = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialogForBS.findViewById<View>(com.selvatix.hotel.R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                // Expanded and not draggable, so the user cannot swipe the sheet down.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isDraggable = false
                // If size_50dp resolves to 150px on a 2000px screen, the peek height is 2000 - 150
                // = 1850; toInt truncates the float result.
                bottomSheetBehavior.peekHeight =
                    (Resources.getSystem().displayMetrics.heightPixels - resources.getDimension(R.dimen.size_50dp)).toInt()
            }

            val viewPositiveButton = bottomSheetDialogForBS.findViewById<View>(R.id.viewPositiveButton)
            viewPositiveButton?.setOnClickListener {
                // Set before the request is launched, so the flag is stored even if the system
                // dialog is never answered.
                App.instance.sharedPref.wasShowNotificationPopup = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AmplitudeUtils.viewPermissionToSendNotifications()
                    pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

            val viewNegativeButton = bottomSheetDialogForBS.findViewById<View>(R.id.viewNegativeButton)
            viewNegativeButton?.setOnClickListener {
                App.instance.sharedPref.wasShowNotificationPopup = true
                dismissAllowingStateLoss()
            }
        }
        return bottomSheetDialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // The height is screen height minus size_48dp in pixels; reassigning layoutParams makes
        // the view lay out again with it.
        layoutParams.height = (Resources.getSystem().displayMetrics.heightPixels - resources.getDimension(R.dimen.size_48dp)).toInt()
        bottomSheet.layoutParams = layoutParams
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}
