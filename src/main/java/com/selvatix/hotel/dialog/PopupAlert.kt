/*
 * Shows an alert with the given title, content and button labels, and sends each button press to
 * its own optional callback. The binding factory, the content setup and the click wiring are
 * supplied to BaseDialog through the overridden hooks. The dialog cannot be cancelled, so pressing
 * a button is the only way to close it.
 */
package com.selvatix.hotel.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.PopupAlertBinding
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class PopupAlert(
    context: Context,
    val title: String,
    val content: String,
    val titleButton: String,
    val titleSecondButton: String? = null,
    var onClick: (() -> Unit)? = null,
    var onClickSecondButton: (() -> Unit)? = null
) : BaseDialog<PopupAlertBinding>(context, R.style.DialogBackgroundTransparent) {

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return { inflater -> PopupAlertBinding.inflate(inflater) }
    }

    override fun loadData() = binding.run {
        setCancelable(false)
        tvTitle.text = title
        tvContent.text = content
        btnConfirm.setTitle(titleButton)

        // The second button shows only when isNotNullOrEmpty reports true for titleSecondButton;
        // otherwise it is GONE and takes no space.
        btnSecond.visibility = if (titleSecondButton.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        btnSecond.setTitle(titleSecondButton.toString())
    }

    override fun addEvents() = binding.run {
        btnConfirm.setOnClickButton {
            dismiss()
            onClick?.invoke()
        }

        btnSecond.setOnClickButton {
            dismiss()
            onClickSecondButton?.invoke()
        }
    }
}
