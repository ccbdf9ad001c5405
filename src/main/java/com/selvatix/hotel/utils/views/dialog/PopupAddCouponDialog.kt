/*
 * Shows a full-screen dialog where the user types a coupon code, with the redeem control enabled
 * only while the field holds text. The constructor callbacks are optional, and each is skipped
 * when null. loadData sets the layout and the enabling rule, addEvents wires the two buttons, and
 * show opens the keyboard on the code field.
 */
package com.selvatix.hotel.utils.views.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.databinding.DialogAddCouponBinding
import com.selvatix.hotel.utils.extensions.showKeyboard

class PopupAddCouponDialog(
    val mActivity: Activity,
    val onRedeem: ((String) -> Unit)? = null,
    val onCancel: (() -> Unit)? = null
) : BaseDialog<DialogAddCouponBinding>(mActivity) {

    override fun inflating(): (LayoutInflater) -> ViewBinding = DialogAddCouponBinding::inflate

    override fun loadData() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.cvRedeem.isEnabled = false
        binding.tvRedeemCoupon.isEnabled = false

        binding.edtCouponNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The elvis is evaluated before the comparison, so a null or empty text gives 0
                // and disables both views; typing "A" gives 1 and enables them, and spaces count
                // as text.
                binding.cvRedeem.isEnabled = s?.length ?: 0 > 0
                binding.tvRedeemCoupon.isEnabled = s?.length ?: 0 > 0
            }
        })
    }

    override fun addEvents() {
        // Redeem passes the raw, untrimmed text and leaves the dialog open, so closing it is left
        // to the onRedeem handler.
        binding.cvRedeem.setOnClickListener { onRedeem?.invoke(binding.edtCouponNumber.text.toString()) }
        binding.cvCancel.setOnClickListener {
            // The dialog is dismissed before onCancel runs.
            dismiss()
            onCancel?.invoke()
        }
    }

    override fun show() {
        super.show()
        // This runs after super.show(), so the field is already in a displayed window when the
        // keyboard is requested.
        binding.edtCouponNumber.showKeyboard(mActivity)
    }
}
