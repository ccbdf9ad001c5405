/*
 * A confirmation dialog that fills a cancel-booking layout with a title and content text, then
 * routes its buttons to a DialogUtilsListener. BaseDialog receives the binding factory from
 * inflating(), and loadData and addEvents fill the views and wire the clicks. Exactly one of two
 * "no" controls is shown, chosen by isShowSecondButton, and both report through onClickButtonGray.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.DialogCancelBookingBinding
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class DialogConfirm(
    context: Context,
    val title: String = "",
    val content: String = "",
    private val subContent: String = "",
    private val nameButtonYes: String = "OK",
    private val nameButtonNo: String = "No",
    val isCancelable: Boolean = true,
    val listener: DialogUtilsListener,
    private val isShowSecondButton:Boolean = false
) : BaseDialog<DialogCancelBookingBinding>(context, R.style.DialogBackgroundTransparent) {

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return DialogCancelBookingBinding::inflate
    }

    /**
     * When subContent is empty the content is set as plain text; otherwise spannableEditor gets
     * the content, subContent, the primary colour and a semi-bold font.
     */
    override fun loadData() {
        setCancelable(isCancelable)
        if (subContent.isEmpty()) {
            binding.tvDialogConfirmContent.text = content
        } else {
            binding.tvDialogConfirmContent.spannableEditor(
                content,
                subContent,
                R.color.color_primary,
                R.font.segoeui_semi_bold
            )
        }
        binding.tvDialogConfirmTitle.text = title
        binding.sbSecondButton.visibility = if (isShowSecondButton) View.VISIBLE else View.GONE
        // The title is set even when this button is hidden, so it is ready if its visibility
        // changes later.
        binding.sbSecondButton.setTitle(nameButtonNo)
        // Derived from the second button's visibility, so cvNo shows only when that button is
        // gone.
        binding.cvNo.visibility = if (binding.sbSecondButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.tvButtonYes.text = nameButtonYes
        binding.tvButtonNo.text = nameButtonNo
    }

    override fun addEvents() {
        // Each listener call receives this dialog, so the handler can dismiss it or read its
        // fields.
        binding.cvYes.setOnClickListener {
            listener.onClickButtonPrimary(this)
        }
        binding.sbSecondButton.setOnClickButton {
            listener.onClickButtonGray(this)
        }
        binding.cvNo.setOnClickListener {
            listener.onClickButtonGray(this)
        }
    }

}
