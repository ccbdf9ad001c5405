/*
 * Dialog with a title, content text and one primary button, built on BaseDialog with a
 * transparent-background style. It hands BaseDialog a binding factory, writes its texts and
 * cancelable flag in loadData, and sends button clicks and dismissal to a DialogUtilsListener in
 * addEvents.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.DialogWithButtonPrimaryBinding
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class DialogWithPrimaryButton(
    context:Context,
    val title: String,
    val content: String,
    private val nameButton: String,
    val isCancelable: Boolean,
    val listener: DialogUtilsListener
) : BaseDialog<DialogWithButtonPrimaryBinding>(context, R.style.DialogBackgroundTransparent) {

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return DialogWithButtonPrimaryBinding::inflate
    }

    override fun loadData() {
        setCancelable(isCancelable)
        binding.tvDialogTitle.text = title
        binding.tvContent.text = content
        binding.tvNameButton.text = nameButton
    }

    override fun addEvents() {
        binding.cvDialogPrimary.setOnClickListener {
            // The default listener dismisses here, and that dismissal then fires the dismiss
            // listener set below.
            listener.onClickButtonPrimary(this)
        }
        setOnDismissListener {
            listener.onDismiss(this)
        }
    }
}
