/*
 * Keeps composable content lambdas for the booking info screen as fields of one object, so each
 * lambda is created once and every caller passes the same instance. The fields fall into three
 * groups by receiver: LazyItemScope lambdas for list item slots, RowScope lambdas for button
 * labels, and receiver-less text and icon pairs. Strings are read through stringResource when the
 * lambda composes, so they follow the current locale.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.hotel.R

/**
 * Shared composable content lambdas used by the booking info screen.
 */
internal object ComposableSingletonsBookingInfoScreen {
    /**
     * Ignores its LazyItemScope receiver; the scope only limits it to lazy list item slots.
     */
    internal val waitingCheckInItem: @Composable LazyItemScope.() -> Unit = {
        WaitingCheckIn()
    }

    internal val checkInItem: @Composable LazyItemScope.() -> Unit = {
        CheckIn()
    }

    internal val continueToPayButtonLabel: @Composable RowScope.() -> Unit = {
        TextContentMediumBold(text = stringResource(R.string.continue_to_pay), color = R.color.white)
    }

    /**
     * Uses the same white bold style as the continue label, so both buttons read alike.
     */
    internal val reviewButtonLabel: @Composable RowScope.() -> Unit = {
        TextContentMediumBold(text = stringResource(R.string.review), color = R.color.white)
    }

    /**
     * Each text lambda is followed by its matching icon lambda.
     */
    internal val deleteBookingHistoryText: @Composable () -> Unit = {
        TextContentSmallRegular(stringResource(R.string.delete_booking_history))
    }

    internal val deleteBookingHistoryIcon: @Composable () -> Unit = {
        ImageResource(R.drawable.ic_trash)
    }

    internal val reportIssueText: @Composable () -> Unit = {
        TextContentSmallRegular(stringResource(R.string.report_issue))
    }

    /**
     * Has no receiver, so it fits any plain composable slot.
     */
    internal val reportIssueIcon: @Composable () -> Unit = {
        ImageResource(R.drawable.ic_report_issue)
    }

    internal val cancellationPolicyText: @Composable () -> Unit = {
        TextContentSmallRegular(stringResource(R.string.cancellation_policy))
    }

    internal val cancellationPolicyIcon: @Composable () -> Unit = {
        ImageResource(R.drawable.ic_cacellation_policy)
    }
}
