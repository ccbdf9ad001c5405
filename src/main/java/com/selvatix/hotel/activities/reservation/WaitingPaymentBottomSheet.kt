/*
 * Shows a bottom sheet with a payment countdown for a booking, and switches it to a canceled state
 * when the time runs out. `showBottomSheet` converts the remaining seconds to milliseconds and
 * shows the sheet. `initData` builds a `CountDownTimer` from `millisInFuture` and starts it. When
 * the timer finishes it writes 0 to `millisInFuture`, whose setter rewrites the views and sets
 * `status` to 2, which changes what the main button invokes. `dismiss` cancels and drops the
 * timer, so the next `initData` builds a fresh one.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialog
import android.view.LayoutInflater
import com.selvatix.hotel.databinding.LayoutBottomSheetWaitingPaymentBinding
import com.selvatix.hotel.utils.extensions.convertSecondsToHMmSs
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selvatix.hotel.activities.paymentway.PaymentMethod

open class WaitingPaymentBottomSheet(
    context: Context,
    val hotelName: String?,
    val paymentMethod: Int?,
    private val onBookingDetail: (() -> Unit)? = null,
    private val onProcessBooking: (() -> Unit)? = null,
    private val onHome: (() -> Unit)? = null
) : BaseBottomSheetDialog<LayoutBottomSheetWaitingPaymentBinding>(context) {
    protected lateinit var dialog: BottomSheetDialog
    private var timer: CountDownTimer? = null
    // 1 = waiting for payment, 2 = booking canceled
    var status = 1
    /**
     * Remaining time in milliseconds, by default 15 × 60 × 1000 = 900,000 (15 minutes). The setter
     * reacts only to exactly 0, so any other value is just stored.
     */
    var millisInFuture: Long = 15 * 60 * 1000L
        set(value) {
            field = value
            // Time ran out: switch the sheet to the canceled state
            if (value == 0L) {
                binding.tvTitleContent.text = context.getString(R.string.canceled_booking)
                binding.tvTitleTIme.visibility = View.GONE
                binding.cvTime.visibility = View.GONE
                binding.tvBookingDetail.setTitle(context.getString(R.string.go_back_to_the_home_page))
                // A null or unlisted payment method matches no branch and leaves `imgPayment` as
                // it was.
                when (paymentMethod) {
                    PaymentMethod.AtHotel.value -> {
                        binding.imgPayment.setImageResource(R.drawable.ic_calendar_remove)
                    }
                    PaymentMethod.MoMo.value -> {
                        binding.imgPayment.setImageResource(R.drawable.ic_momo_cancel)

                    }
                    PaymentMethod.Shoppe.value -> {
                        binding.imgPayment.setImageResource(R.drawable.ic_shopeepay_cancel)

                    }
                    PaymentMethod.Debit.value -> {
                        binding.imgPayment.setImageResource(R.drawable.ic_debit_cancel)

                    }
                    PaymentMethod.Credit.value -> {
                        binding.imgPayment.setImageResource(R.drawable.ic_credit_cancel)

                    }
                    PaymentMethod.ZaLoPay.value -> {
                        binding.imgPayment.setImageResource(R.drawable.ic_zalo_cancel)

                    }
                }
                // With status 2, the `tvBookingDetail` click calls `onHome` instead of
                // `onProcessBooking`.
                status = 2
                binding.appCompatImageView6.setImageResource(R.drawable.img_cancel_booking)
                // The message combines the hotel name and the wallet name from `getNamePayment`,
                // and the hotel name is passed as the part to style in gray and bold.
                binding.tvContent.spannableEditor(
                    context.getString(
                        R.string.content_cancel_popup,
                        hotelName ?: "",
                        getNamePayment()
                    ), hotelName ?: "", R.color.gray_scale_08, R.font.open_sans_bold
                )
            }
        }

    override fun inflating(): (LayoutInflater) -> LayoutBottomSheetWaitingPaymentBinding = LayoutBottomSheetWaitingPaymentBinding::inflate

    override fun initData() {
        initLayout()
        addEvents()
        // Turning off dragging keeps the user from swiping the sheet away during the countdown.
        behavior.isDraggable = false
        // Only the three wallet methods get a waiting icon here; the other methods keep the
        // layout's image.
        if (paymentMethod == PaymentMethod.MoMo.value) {
            binding.imgPayment.setImageResource(R.drawable.ic_momo)
        }
        if (paymentMethod == PaymentMethod.ZaLoPay.value) {
            binding.imgPayment.setImageResource(R.drawable.ic_zalo_pay)
        }
        if (paymentMethod == PaymentMethod.Shoppe.value) {
            binding.imgPayment.setImageResource(R.drawable.ic_shopee_pay)
        }
        // A timer is read from `millisInFuture` only when it is created. `CountDownTimer.start` on
        // an existing timer restarts from that original duration, not from the remaining time.
        when (timer) {
            null -> {
                timer = object : CountDownTimer(millisInFuture, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // This runs on each tick, about once per second, and rewrites the
                        // countdown text with two-digit fields.
                        binding.tvCountdown.text =
                            millisUntilFinished.convertSecondsToHMmSs("%02d : %02d : %02d")
                    }

                    override fun onFinish() {
                        // Assigning 0 goes through the setter, which switches the sheet to the
                        // canceled state.
                        millisInFuture = 0
                    }
                }
                timer?.start()
            }
            else -> {
                if (millisInFuture > 0 && timer != null) {
                    timer?.start()
                }
            }
        }
    }

    /**
     * MoMo, ZaLoPay and Shoppe map to their wallet names; any other method, or null, gives an
     * empty name.
     */
    private fun getNamePayment(): String {
        return if (paymentMethod == PaymentMethod.MoMo.value) {
            context.getString(R.string.momo_wallet)
        } else if (paymentMethod == PaymentMethod.ZaLoPay.value) {
            context.getString(R.string.zalo_pay_wallet)
        } else if (paymentMethod == PaymentMethod.Shoppe.value) {
            context.getString(R.string.shopee_pay_wallet)
        } else {
            ""
        }
    }

    /**
     * `time` is in seconds, so 120 becomes 120,000 ms. A time of 0 puts the sheet into the
     * canceled state before it is shown. Using the screen height as the peek height, together with
     * the expanded state, opens the sheet at full height.
     */
    fun showBottomSheet(time: Long) {
        behavior.peekHeight = App.heightScreen
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        millisInFuture = time * 1000
        show()
    }

    private fun initLayout() {
        // The styled part is the hotel name followed by a period, as it appears in the formatted
        // message.
        binding.tvContent.spannableEditor(
            context.getString(
                R.string.content_waiting_payment_popup,
                hotelName ?: ""
            ), (hotelName ?: "") + ".", R.color.gray_scale_08, R.font.open_sans_bold
        )
    }

    fun addEvents() {
        // The back control calls `onBookingDetail` in both states.
        binding.cvBack.setOnClickListener {
            onBookingDetail?.invoke()
        }
        binding.tvBookingDetail.setOnClickButton {
            if (status == 1) {
                onProcessBooking?.invoke()
            } else {
                onHome?.invoke()
            }
        }
    }

    override fun addEvens() {
    }

    /**
     * Setting the timer to null after cancelling makes the next `initData` create a new timer from
     * the current `millisInFuture` instead of restarting the old one.
     */
    override fun dismiss() {
        super.dismiss()
        timer?.let {
            it.cancel()
            timer = null
        }
    }

}
