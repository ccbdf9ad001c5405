/*
 * Shows a dialog with an optional icon, a title, a content text styled by spannableEditor and one
 * or two buttons, all from constructor values that default to empty. loadData sets every view and
 * also wires both button clicks, which pass this dialog to the caller's lambdas, so addEvents is
 * left empty.
 */
package com.selvatix.hotel.utils.views

import android.view.LayoutInflater

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.DialogTitleWithIconBinding
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class DialogTitleWithIcon(
    context: Context, // context
    val dialogTitle: String = "", // tiêu đề chứa icon
    val dialogContent: String = "", // Nội dung của nó
    val dialogContentHighLight: String = "", // Những string chứa tên này sẽ được highlight
    val dialogNameButton1: String = "", // Tên buttons đầu tiên
    val dialogNameButton2: String = "", // tên buttons tiếp theo
    val dialogIcon: Int = 0, // icon
    val isDialogCancelable: Boolean = false,
    val onClickButton1Listener: ((Dialog) -> Unit)? = null,
    val onClickButton2Listener: ((Dialog) -> Unit)? = null,
) : BaseDialog<DialogTitleWithIconBinding>(context, R.style.DialogBackgroundTransparent) {
    override fun inflating(): (LayoutInflater) -> DialogTitleWithIconBinding = DialogTitleWithIconBinding::inflate
    override fun addEvents() {
    }

    override fun loadData() {
        setCancelable(isDialogCancelable)
        binding.apply {
            tvTitleWithIcon.text = dialogTitle
            // A zero icon id means no icon, so the image view is removed from the layout instead
            // of loading resource 0.
            if (dialogIcon == 0) {
                imgIcon.visibility = View.GONE
            } else {
                imgIcon.setImageDrawable(ContextCompat.getDrawable(context, dialogIcon))
            }
            // Hands the content, the text to highlight, a colour and a font resource to
            // spannableEditor and shows what it returns.
            tvDialogContent.text = spannableEditor(
                context,
                dialogContent,
                dialogContentHighLight,
                R.color.color_primary_text,
                R.font.open_sans_regular
            )
            tvButton1.text = dialogNameButton1
            tvButton1.setOnClickListener { onClickButton1Listener?.invoke(this@DialogTitleWithIcon) }
            // The second button appears only when its name is non-empty, while the first is always
            // shown, even with an empty name.
            if (dialogNameButton2.isNotEmpty()) {
                cvButton2.visibility = View.VISIBLE
                tvButton2.text = dialogNameButton2
                tvButton2.setOnClickListener { onClickButton2Listener?.invoke(this@DialogTitleWithIcon) }
            } else {
                cvButton2.visibility = View.GONE
            }
        }
    }

}
