/*
 * Sets viewStatusBooking's vertical position depending on whether the first-register toast is
 * shown, and records the choice in previousShowToastState.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.hotel.databinding.ActivityMainBinding
import com.selvatix.hotel.databinding.FragmentHomeBinding

internal class ToastPositionAction(
    private val mainBinding: ActivityMainBinding,
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {

        // A missing toast view counts as zero height, so both branches then give the same
        // position.
        val toastHeight: Float =
            mainBinding.viewToastFirstRegisterSuccess?.height?.toFloat() ?: 0f


        if (isShow) {
            // For example, with olPositionFloatingView 1000, a status view height of 120 and a
            // toast height of 80, y is 800 when the toast is shown and 880 when it is hidden.
            binding.viewStatusBooking.y =
                fragment.viewModel.olPositionFloatingView - (binding.viewStatusBooking.height + toastHeight)
        } else {
            binding.viewStatusBooking.y =
                fragment.viewModel.olPositionFloatingView - binding.viewStatusBooking.height
        }

        fragment.previousShowToastState = isShow
    }

}
