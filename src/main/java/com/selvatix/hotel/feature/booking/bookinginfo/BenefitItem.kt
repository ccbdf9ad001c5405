/*
 * Adapts the Benefit composable into a lazy-list item, keeping the view model and reward text from
 * construction and passing both on each time the list composes it.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.models.form.RewardTextForm

internal class BenefitItem(
    private val viewModel: BookingViewModel,
    private val rewardText: RewardTextForm,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Benefit(viewModel, rewardText)
    }
}
