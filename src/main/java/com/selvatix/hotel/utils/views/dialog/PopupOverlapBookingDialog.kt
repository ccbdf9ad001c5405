/*
 * Shows a dialog that collects a mobile number so a booking can continue as a guest, and reports
 * the outcome through three optional callbacks. The book-as-guest button checks the typed number.
 * If it passes, the dialog closes and the number goes to onConfirm. The login button closes the
 * dialog and calls onCancel. The country card only forwards to onClickFlag. show raises the
 * keyboard on the number field and clears any old error, and dismiss lowers the keyboard before
 * closing.
 */
package com.selvatix.hotel.utils.views.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.DialogOverlapBookingBinding
import com.selvatix.hotel.utils.extensions.showKeyboard

@SuppressLint("SetTextI18n")
class PopupOverlapBookingDialog(
    val mActivity: BaseActivity<*>,
    val onClickFlag: (() -> Unit)? = null,
    val onConfirm: ((String) -> Unit)? = null,
    val onCancel: (() -> Unit)? = null
) : BaseDialog<DialogOverlapBookingBinding>(mActivity) {

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return DialogOverlapBookingBinding::inflate
    }

    override fun addEvents() {

    }

    override fun loadData() {
        binding.apply {
            cvSelectCountry.setOnClickListener {
                onClickFlag?.invoke()
            }

            cvBookAsGuest.setOnClickListener {
                val imm: InputMethodManager =
                    it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                val tel = edtMobileNumber.text.toString()
                // Only the character count is checked, not which characters were typed. For
                // example, "12345" is accepted, while "1234" or a 16-character entry shows the
                // invalid-number message. An empty field shows the required message instead.
                if (tel.length in 5..15) {
                    dismiss()
                    onConfirm?.invoke(edtMobileNumber.text.toString())
                } else {
                    tvMessageError.visibility = View.VISIBLE
                    if (tel.isEmpty()) {
                        tvMessageError.text = context.getString(R.string.message_mobile_required)
                    } else {
                        tvMessageError.text = context.getString(R.string.The_phone_number_you_entered_is_not_valid)
                    }
                }
            }

            cvLogin.setOnClickListener {
                dismiss()
                onCancel?.invoke()
            }
        }
    }

    override fun show() {
        super.show()
        binding.edtMobileNumber.showKeyboard(mActivity)
        // Hiding the error here removes a message left by an earlier failed attempt whenever the
        // dialog is shown again.
        binding.tvMessageError.visibility = View.GONE
    }

    override fun dismiss() {
        try {
            val imm: InputMethodManager =
                mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Any exception while hiding the keyboard is ignored, so super.dismiss still runs and
            // the dialog closes.
            imm.hideSoftInputFromWindow(binding.edtMobileNumber.windowToken, 0)
        } catch (e: Exception) {

        }
        super.dismiss()
    }
}
