/*
 * Asks the user to confirm a booking with the chosen coupon and shows the coupon's title. It
 * offers three exits: the close icon only dismisses, while the booking and change-coupon buttons
 * dismiss and then run onBooking or changeCoupon.
 */
package com.selvatix.hotel.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.PopupVerifyCouponBookingBinding
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class PopupVerifyCouponBooking(
    context: Context,
    val couponForm: CouponForm,
    val paymentMethod: Int,
    val onBooking: (() -> Unit)? = null,
    val changeCoupon: (() -> Unit)? = null
) : BaseDialog<PopupVerifyCouponBookingBinding>(context, R.style.DialogBackgroundTransparent) {

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return { inflater -> PopupVerifyCouponBookingBinding.inflate(inflater) }
    }

    override fun loadData() = binding.run {
        tvNameCoupon.text = couponForm.title
    }

    override fun addEvents() = binding.run {
        imgClose.setOnClickListener {
            dismiss()
        }

        btnBooking.setOnClickButton {
            // Each button dismisses before its callback, so the callback runs after the dialog is
            // gone; a null callback is skipped.
            dismiss()
            onBooking?.invoke()
        }

        btnChangeCoupon.setOnClickButton {
            dismiss()
            changeCoupon?.invoke()
        }
    }

}
