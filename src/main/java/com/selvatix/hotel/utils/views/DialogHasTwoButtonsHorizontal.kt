/*
 * Shows a dialog with a title, a message and two side-by-side buttons, all taken from constructor
 * values. loadData fills the views from those values, and addEvents wires the two button cards.
 * Each click passes this dialog to the matching caller lambda, and nothing here dismisses it. The
 * message is turned into one Spannable, which may go through spannableEditor to make a substring
 * clickable, and is then set on the message view.
 */
package com.selvatix.hotel.utils.views

import android.view.LayoutInflater

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.DialogHasTwoButtonsHorizontalBinding
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class DialogHasTwoButtonsHorizontal(
    context: Context,
    val title: String,
    val message: Any,
    val subString: String?,
    val isUnderlineSub: Boolean,
    val nameButtonRight: String?,
    val nameButtonLeft: String?,
    val isCancelable: Boolean,
    val isReverseButton: Boolean,
    val listenerLeftClick: ((Dialog) -> Unit)?,
    val listenerRightClick: ((Dialog) -> Unit)?,
    val listenerSubClick: ((Dialog) -> Unit)?,
    ) : BaseDialog<DialogHasTwoButtonsHorizontalBinding>(context, R.style.DialogBackgroundTransparent) {
    override fun inflating(): (LayoutInflater) -> DialogHasTwoButtonsHorizontalBinding = DialogHasTwoButtonsHorizontalBinding::inflate

    override fun loadData() {
        setCancelable(isCancelable)
        // A String is wrapped in a SpannableString and a Spannable is used as is. Any other type,
        // say an Int, shows an empty message.
        val spannable = when (message) {
            is String -> {
                SpannableString(message)
            }
            is Spannable -> { message }
            else -> {
                SpannableString("")
            }
        }
        binding.apply {
            // The colours are set only when reversed: the left button gets the primary colour and
            // the right one gets the gray one. Otherwise the layout's own backgrounds stay.
            if (isReverseButton) {
                tvButtonLeft.setBackgroundColor(ContextCompat.getColor(root.context,R.color.color_primary))
                tvButtonRight.setBackgroundColor(ContextCompat.getColor(root.context,R.color.color_bg_gray_button))
            }
            tvTitle.text = title
            // With a null subString the message is shown plain and listenerSubClick is never
            // wired.
            subString?.let { str ->
                spannableEditor(
                    root.context,
                    spannable,
                    subString = str,
                    textView = tvMessage, isUnderline = isUnderlineSub,
                    listenerClick = {
                        listenerSubClick?.invoke(this@DialogHasTwoButtonsHorizontal)
                    }
                )
            }
            tvMessage.text = spannable
            // A null name keeps whatever text the layout gives the button.
            nameButtonLeft?.let {
                tvButtonLeft.text= it
            }
            nameButtonRight?.let {
                tvButtonRight.text = it
            }
        }

    }

    override fun addEvents() {
        binding.apply {
            cvButtonLeft.setOnClickListener {
                listenerLeftClick?.invoke(this@DialogHasTwoButtonsHorizontal)
            }
            cvButtonRight.setOnClickListener {
                listenerRightClick?.invoke(this@DialogHasTwoButtonsHorizontal)
            }
        }
    }

}
