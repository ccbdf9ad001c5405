/*
 * Shows the screen that confirms a booking was cancelled. It displays an icon for the booking's
 * payment method and a message naming the hotel and that method, and it offers two actions that
 * hand control back through the caller's callbacks. onViewCreated fills the layout and then wires
 * the clicks. onCreateDialog builds the dialog, and when the dialog is shown it makes the sheet
 * fill the full height, opens it expanded and stops it from being dragged.
 */
package com.selvatix.hotel.activities.reservation

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialogFragment
import com.selvatix.hotel.databinding.LayoutBottomSheetCancelPaymentBinding
import com.selvatix.hotel.utils.extensions.getNamePaymentMethod
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selvatix.hotel.activities.paymentway.PaymentMethod

/**
 * The callbacks and contextParent live only on this instance. contextParent is used only to
 * resolve the payment method's display name, and requireContext() is used when it is null. A null
 * callback makes its button do nothing more than what its handler does itself.
 */
class CancelPaymentBottomSheet(private val contextParent: Context? = null, val hotelName: String = "", val paymentMethod: Int = 0, private val onBookingDetail: (() -> Unit)? = null, private val onHome: (() -> Unit)? = null) :
    BaseBottomSheetDialogFragment<LayoutBottomSheetCancelPaymentBinding>() {
    override fun inflating(): (LayoutInflater) -> LayoutBottomSheetCancelPaymentBinding {
        return LayoutBottomSheetCancelPaymentBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the fragment manager (rotation, process restore), the sheet has neither the
        // booking nor the actions of the screen that opened it, so it closes.
        if (savedInstanceState != null) dismiss()
        initLayout()
        addEvents()
    }

    private fun initLayout() {
        binding.run {
            tvTitleContent.text = getString(R.string.canceled_booking)
            tvBookingDetail.setTitle(getString(R.string.go_back_to_the_home_page))
            // Icon depends on the payment method code of the cancelled booking
            when (paymentMethod) {
                PaymentMethod.AtHotel.value -> {
                    imgPayment.setImageResource(R.drawable.ic_calendar_remove)
                }

                PaymentMethod.MoMo.value -> {
                    imgPayment.setImageResource(R.drawable.ic_momo_cancel)
                }

                PaymentMethod.Shoppe.value -> {
                    imgPayment.setImageResource(R.drawable.ic_shopeepay_cancel)
                }

                PaymentMethod.ZaLoPay.value -> {
                    imgPayment.setImageResource(R.drawable.ic_zalo_cancel)
                }

                PaymentMethod.Credit.value -> {
                    imgPayment.setImageResource(R.drawable.ic_credit_cancel)
                }

                PaymentMethod.Debit.value -> {
                    imgPayment.setImageResource(R.drawable.ic_debit_cancel)
                }
            }

            appCompatImageView6.setImageResource(R.drawable.img_cancel_booking)


            // The formatted string takes the hotel name and the method's display name. hotelName
            // is passed again with a color and a font resource, so spannableEditor can style that
            // part of the text.
            tvContent.spannableEditor(
                getString(R.string.content_cancel_popup, hotelName, paymentMethod.getNamePaymentMethod(contextParent ?: requireContext())),
                hotelName,
                R.color.gray_scale_08,
                R.font.open_sans_bold,
            )
        }
    }

    fun addEvents() {
        // Back dismisses the sheet first and then calls onBookingDetail. The other button calls
        // onHome without dismissing, so the sheet stays open unless that callback closes it.
        binding.cvBack.setOnClickListener {
            dismiss()
            onBookingDetail?.invoke()
        }
        binding.tvBookingDetail.setOnClickButton {
            onHome?.invoke()
        }
    }

    /**
     * This is assigned only in onCreateDialog. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var dialog: BottomSheetDialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext(), R.style.DialogNoFloatingTheme)

        dialog.window?.attributes?.windowAnimations =
            R.style.DialogLoadingSlideUpAnimation
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The sheet container is looked up by the Material library's id once the dialog is
            // shown. If it is not found, none of the setup below runs.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
                // peekHeight is set to the full physical screen height. Together with the expanded
                // state and dragging turned off, the user cannot pull the sheet down to a partly
                // visible height.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels

                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                })
            }
        }
        return dialog
    }

    /**
     * The changed params are assigned back to the view so it lays out again and fills its parent's
     * height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
