/*
 * Shows a dialog warning that a referral code is invalid and lets the user either continue or back
 * out. BaseDialog receives the binding inflater through inflating. loadData makes the dialog
 * non-cancelable, and addEvents wires both buttons.
 */
package com.selvatix.hotel.activities.signup

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.databinding.PopupInvalidReferralCodeBinding
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class InvalidReferralCodePopup(
    context: Context,
    private val continueAction: () -> Unit,
) : BaseDialog<PopupInvalidReferralCodeBinding>(context) {

    // region abstract methods
    override fun inflating(): (inflater: LayoutInflater) -> ViewBinding {
        return PopupInvalidReferralCodeBinding::inflate
    }

    override fun loadData() {
        // Back presses and taps outside no longer close the dialog, so the user has to choose a
        // button.
        setCancelable(false)
    }

    override fun addEvents() {
        binding.btnSecond.setOnClickButton {
            dismiss()
        }

        binding.btnConfirm.setOnClickButton {
            // continueAction runs before dismiss, so it executes while the dialog is still
            // showing.
            continueAction.invoke()
            dismiss()
        }
    }
    // endregion
}
