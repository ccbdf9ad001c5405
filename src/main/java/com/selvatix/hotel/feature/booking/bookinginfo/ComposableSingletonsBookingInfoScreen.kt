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
     * These lambdas are vals in an object, so each instance is made once and reused on every
     * composition. The LazyItemScope receiver lets them serve as lazy list item bodies.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        WaitingCheckIn()
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        CheckIn()
    }

    /**
     * The RowScope receiver fits row-shaped content slots, such as a button's label.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        TextContentMediumBold(text = stringResource(R.string.continue_to_pay), color = R.color.white)
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        TextContentMediumBold(text = stringResource(R.string.review), color = R.color.white)
    }

    /**
     * Text lambdas 5, 7 and 9 are each followed by their matching icon lambda: 6, 8 and 10.
     */
    internal val lambda_5: @Composable () -> Unit = {
        TextContentSmallRegular(stringResource(R.string.delete_booking_history))
    }

    internal val lambda_6: @Composable () -> Unit = {
        ImageResource(R.drawable.ic_trash)
    }

    internal val lambda_7: @Composable () -> Unit = {
        TextContentSmallRegular(stringResource(R.string.report_issue))
    }

    internal val lambda_8: @Composable () -> Unit = {
        ImageResource(R.drawable.ic_report_issue)
    }

    internal val lambda_9: @Composable () -> Unit = {
        TextContentSmallRegular(stringResource(R.string.cancellation_policy))
    }

    internal val lambda_10: @Composable () -> Unit = {
        ImageResource(R.drawable.ic_cacellation_policy)
    }
}
