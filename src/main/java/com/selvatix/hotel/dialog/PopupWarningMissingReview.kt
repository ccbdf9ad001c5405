/*
 * Warns that a review is unfinished and lets the user choose: Leave closes the dialog and then
 * calls leave, while Stay here only closes it.
 */
package com.selvatix.hotel.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.PopupWarningMissingReviewBinding
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class PopupWarningMissingReview(
    context: Context,
    private var leave:()->Unit
) : BaseDialog<PopupWarningMissingReviewBinding>(context, R.style.DialogBackgroundTransparent) {

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return { inflater -> PopupWarningMissingReviewBinding.inflate(inflater) }
    }

    /**
     * Nothing is bound here, since the dialog takes no data besides the leave callback.
     */
    override fun loadData() {
    }

    override fun addEvents() = binding.run {
        btnLeave.setOnClickButton {
            dismiss()
            leave()
        }
        btnStayHere.setOnClickButton {
            dismiss()
        }
    }

}
