/*
 * Shows a notice built from content, with subContent styled in the primary colour by
 * spannableEditor, and offers continue and back buttons that report through optional callbacks.
 */
package com.selvatix.hotel.utils.views.dialog

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.DialogPayAttentionBinding
import com.selvatix.hotel.utils.extensions.spannableEditor

class PopupPayAttenionDialog(
    val mActivity: BaseActivity<*>,
    val content: String = "",
    val subContent: String = "",
    val onContinue: (() -> Unit)? = null,
    val onCancel: (() -> Unit)? = null
) : BaseDialog<DialogPayAttentionBinding>(mActivity) {

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return DialogPayAttentionBinding::inflate
    }

    override fun addEvents() {

    }

    override fun loadData() {
        binding.apply {
            tvContent.spannableEditor(content, subContent, R.color.color_primary)

            cvContinue.setOnClickListener {
                // Each button runs its callback before dismissing, so the callback runs while the
                // dialog is still open. A null callback just closes the dialog.
                onContinue?.invoke()
                dismiss()
            }

            cvBack.setOnClickListener {
                onCancel?.invoke()
                dismiss()
            }
        }

    }
}
