/*
 * A maintenance notice that cannot be cancelled, and whose only button calls dialHotline on the
 * context. Nothing here dismisses the dialog or invokes onClick, so the dialog stays on screen
 * after dialing.
 */
package com.selvatix.hotel.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.PopupServerMaintenanceBinding
import com.selvatix.hotel.utils.extensions.dialHotline
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class PopupServerMaintenance(
    context: Context,
    var onClick: (() -> Unit)? = null
) : BaseDialog<PopupServerMaintenanceBinding>(context, R.style.DialogBackgroundTransparent) {

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return { inflater -> PopupServerMaintenanceBinding.inflate(inflater) }
    }

    override fun loadData() {
        // With cancelling disabled, the back key and outside touches leave the dialog open.
        setCancelable(false)
    }

    override fun addEvents() = binding.run {
        btnConfirm.setOnClickButton {
            context.dialHotline()
        }
    }
}
