/*
 * Shows a dialog with a title, a body text and up to two buttons, filled from its constructor
 * properties in loadData. Each button runs its optional callback and then dismisses the dialog,
 * the close icon only dismisses it, and isCancel decides whether it can be cancelled.
 */
package com.selvatix.hotel.utils.views.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.databinding.DialogVerticalBinding

class PopupVerical(
    context: Context,
    var title: String = "",
    var content: String = "",
    var nameButton1: String? = "",
    var nameButton2: String? = "",
    var isCancel: Boolean = true,
    var onClickButton1: (() -> Unit)? = null,
    var onClickButton2: (() -> Unit)? = null
) : BaseDialog<DialogVerticalBinding>(context) {

    override fun inflating(): (LayoutInflater) -> ViewBinding = DialogVerticalBinding::inflate

    override fun loadData() {
        setCancelable(isCancel)
        binding.apply {
            tvTitle.text = title
            tvContent.text = content
            buttonCustom.setTitle(nameButton1 ?: "")
            // The callback is invoked first, and the dialog is dismissed even when no callback was
            // given.
            buttonCustom.setOnClickButton {
                onClickButton1?.invoke()
                dismiss()
            }
            // The second button is hidden when nameButton2 is null or empty, though its title and
            // click handler are still set on the hidden view.
            secondButton.isVisible = nameButton2.isNotNullOrEmpty()
            secondButton.setTitle(nameButton2 ?: "")
            secondButton.setOnClickButton {
                onClickButton2?.invoke()
                dismiss()
            }
            imgDelete.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun fillData() {
    }

    override fun addEvents() {
    }

}
