package com.selvatix.hotel.activities.paymentway

/** Кнопка «Согласен» в диалоге — вызов [PaymentWayViewModel.applyPayment] с согласием на купон. */
internal class PopupCouponAgreeAction(
    private val activity: PaymentWayActivity,
) : () -> Unit {
    override fun invoke() {
        // true carries the consent given in this dialog, not a coupon choice.
        activity.viewModel.applyPayment(true)
    }
}
