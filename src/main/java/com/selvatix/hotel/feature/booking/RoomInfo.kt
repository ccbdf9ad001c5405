/*
 * Renders booking-screen summary cards from BookingViewModel state flows, each collected with
 * collectAsStateWithLifecycle so the UI recomposes on every new value. RoomInfo shows the room
 * image, hotel name, room type, address and an optional phone row, and can open the hotel detail
 * screen on tap. RoomAgodaInfo lists the room count, occupancy, request and remark labels, and a
 * single line of benefits text.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selvatix.core.compose.Image
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity

@Composable
fun RoomInfo(
    viewModel: BookingViewModel,
    showArrowHotel: Boolean = false
) {
    // Collection pauses while the lifecycle is below STARTED, so these values may lag behind the
    // view model while the screen is in the background.
    val roomImagePath by viewModel.roomImagePath.collectAsStateWithLifecycle()
    val hotelName by viewModel.hotelName.collectAsStateWithLifecycle()
    val roomTypeName by viewModel.roomTypeName.collectAsStateWithLifecycle()
    val hotelAddress by viewModel.hotelAddress.collectAsStateWithLifecycle()
    val currentDestination by viewModel.currentDestination.collectAsStateWithLifecycle()
    val getBookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    val hotelPhone by viewModel.hotelPhone.collectAsStateWithLifecycle()
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .noRippleClickable {
                    // The tap does nothing unless the caller enabled showArrowHotel and the
                    // booking detail has loaded, so taps during loading or after an error are
                    // ignored.
                    if (showArrowHotel && getBookingDetailState is GetBookingDetailState.Success) {
                        // The explicit cast is needed because getBookingDetailState is a delegated
                        // local property, which Kotlin cannot smart cast even after the is-check
                        // above.
                        val bookingForm = (getBookingDetailState as GetBookingDetailState.Success).bookingForm
                        // Only the hotel serial and booking type are copied from the loaded form;
                        // every other request field keeps its default value.
                        val userBooking = UserBookingRequest().apply {
                            hotelSn = bookingForm.hotelSn
                            bookingType = bookingForm.type
                        }
                        context.gotoHotelDetailActivity(userBookingRequest = userBooking)
                    }
            }
    ) {
        Image(
            url = roomImagePath,
            modifier = Modifier
                .width(110.dp)
                .height(80.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 1f weight makes the name fill the leftover width, which pins the optional
                // arrow to the right edge.
                TextContentXSmallSemiBold(
                    text = hotelName,
                    modifier = Modifier.weight(1f),
                    maxLines = 1
                )
                // The arrow needs both the exact "BookingInfo" destination and showArrowHotel,
                // while the tap handler checks only showArrowHotel, so the card can be tappable
                // without showing an arrow.
                if (currentDestination == "BookingInfo" && showArrowHotel) {
                    Box(
                        modifier = Modifier.size(14.dp)
                    ) {
                        ImageResource(
                            resId = R.drawable.ic_system_next,
                            modifier = Modifier.padding(2.dp)

                        )
                    }
                }
            }
            TextContentMediumBold(
                text = roomTypeName,
                maxLines = 1
            )
            // The address gets two lines when there is no phone and one line when there is, so the
            // phone row uses the space of the second address line.
            TextContentXSmallSemiBold(
                text = hotelAddress,
                modifier = Modifier.padding(top = 6.dp),
                maxLines = if (hotelPhone.isNotNullOrEmpty()) 1 else 2
            )
            // This uses the same check as the maxLines choice above, which keeps the address line
            // limit and the phone row in step.
            if (hotelPhone.isNotNullOrEmpty()) {
                Row(
                    modifier = Modifier.padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageResource(
                        resId = R.drawable.hotel_phone
                    )
                    TextContentXSmallSemiBold(
                        text = "$hotelPhone",
                        modifier = Modifier.padding(start = 4.dp),
                    )
                }

            }


        }
    }
}

@Composable
fun RoomAgodaInfo(modifier: Modifier = Modifier, viewModel: BookingViewModel) {
    val benefitAgoda by viewModel.benefitAgoda.collectAsStateWithLifecycle()
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextContentMediumRegular(text = stringResource(id = R.string.lbl_number_of_rooms))
            // The weighted empty Box takes up the free width and pushes the value text to the
            // right edge.
            Box(modifier = Modifier.weight(1f))
            // The room count and the occupancy below are fixed texts, not values read from the
            // view model.
            TextContentMediumBold(text = "x1")
        }
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextContentMediumRegular(text = stringResource(id = R.string.occupancy))
            Box(modifier = Modifier.weight(1f))
            TextContentMediumBold(text = stringResource(id = R.string.lbl_two_adults_zero_children))
        }
        TextContentMediumRegular(
            text = stringResource(id = R.string.lbl_special_request),
            modifier = Modifier.padding(top = 16.dp)
        )
        TextContentMediumRegular(text = stringResource(id = R.string.lbl_hotel_remark), modifier = Modifier.padding(top = 16.dp))
        Row(modifier = Modifier.padding(top = 15.dp), verticalAlignment = Alignment.CenterVertically) {
            TextContentMediumRegular(text = stringResource(id = R.string.your_benefits), modifier = Modifier.weight(1f))
        }
        // The emptiness check runs on the untrimmed text, so whitespace-only input still draws a
        // row, which trims to "" and stays empty after dropLast.
        if (benefitAgoda.isNotEmpty()) {
            // Trimming happens before one trailing character is dropped, for example "WiFi,
            // Breakfast, " becomes "WiFi, Breakfast," and then "WiFi, Breakfast".
            TextContentMediumBold(text = benefitAgoda.trim().dropLast(1), modifier = Modifier.padding(top = 4.dp), maxLines = 1)
        }

    }
}
