/*
 * A notice for a blocked user that cannot be cancelled. The support text is styled through
 * spannableEditor and calls dialHotline when tapped. The confirm button clears the stored old-user
 * info, closes the dialog and then runs the optional onClick.
 */
package com.selvatix.hotel.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.PopupBlockUserBinding
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.extensions.dialHotline
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class PopupBlockUser(
    context: Context,
    var onClick: (() -> Unit)? = null
) : BaseDialog<PopupBlockUserBinding>(context, R.style.DialogBackgroundTransparent) {

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return { inflater -> PopupBlockUserBinding.inflate(inflater) }
    }

    override fun loadData() = binding.run {
        setCancelable(false)
        tvSupport.spannableEditor(
            context.getString(R.string.msg_support_lock_user),
            context.getString(R.string.msg_contacting_Go2Joy_hotline),
            R.color.semantic_blue,
            R.font.segoeui_semi_bold
        )
    }

    override fun addEvents() = binding.run {

        // The whole support text view is the tap target, not only the styled phrase.
        binding.tvSupport.setOnClickListener {
            context.dialHotline()
        }

        btnConfirm.setOnClickButton {
            // The info is cleared before dismiss and onClick, so the callback runs after the old
            // user's info is already cleared.
            Utils.clearInfoOldUser(context)
            dismiss()
            onClick?.invoke()
        }
    }
}
