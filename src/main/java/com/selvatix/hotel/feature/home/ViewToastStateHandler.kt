/*
 * Places the booking status view above the floating-view anchor stored in the view model, lifting
 * it further by the toast's height while the toast is shown, and records that state on the
 * fragment.
 */
package com.selvatix.hotel.feature.home

import com.selvatix.hotel.databinding.ActivityMainBinding
import com.selvatix.hotel.databinding.FragmentHomeBinding

class ViewToastStateHandler(private val mainBinding: ActivityMainBinding,
                            private val binding: FragmentHomeBinding,
                            private val homeFragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        val olTextHeight = mainBinding.viewToastFirstRegisterSuccess.height.toFloat()
        if (show)
            // For example, with anchor 1000, toast height 80 and status height 120, y is 800 while
            // the toast is shown and 880 when it is hidden.
            binding.viewStatusBooking.y =
                homeFragment.viewModel.olPositionFloatingView - (olTextHeight + binding.viewStatusBooking.height)
        else
            binding.viewStatusBooking.y =
                homeFragment.viewModel.olPositionFloatingView - binding.viewStatusBooking.height
        homeFragment.previousShowToastState = show
    }
}
