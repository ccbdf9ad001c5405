/*
 * Bottom sheet that back presses and outside taps cannot cancel, so it closes only through its
 * back control; its confirm button runs dialHotline on the dialog's context.
 */
package com.selvatix.hotel.activities.roomdetail

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialog
import com.selvatix.hotel.databinding.LayoutBottomSheetComplainLimitBookingBinding
import com.selvatix.hotel.utils.extensions.dialHotline

class ComplainLimitBookingBottomSheet(context: Context) :
    BaseBottomSheetDialog<LayoutBottomSheetComplainLimitBookingBinding>(context, false) {

    override fun inflating(): (LayoutInflater) -> LayoutBottomSheetComplainLimitBookingBinding {
        return LayoutBottomSheetComplainLimitBookingBinding::inflate
    }

    override fun initData() {
        // window is nullable here, so the slide-up animation is set only when a window exists.
        window?.attributes?.windowAnimations = R.style.DialogLoadingSlideUpAnimation
        setCancelable(false)
    }

    override fun addEvens() {
        binding.cvBack.setOnClickListener { this@ComplainLimitBookingBottomSheet.dismiss() }
        // Confirming does not dismiss the sheet; only cvBack closes it.
        binding.btnConfirm.setOnClickButton {
            context.dialHotline()
        }
    }
}
