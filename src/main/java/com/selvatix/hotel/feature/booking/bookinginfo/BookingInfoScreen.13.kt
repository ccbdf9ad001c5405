package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.feature.booking.RoomAgodaInfo
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.extensions.toNameGender

// Lays out the check-in details of a booking. Bookings with origin 2 show the guest
// information and room info; all others show the nickname when one is set.
@Composable
private fun UserInfo(
    model: BookingViewModel,
    form: BookingForm
) {
    // LocalContext can only be read in composable scope, so it is captured here for the gender
    // lookup below.
    val context = LocalContext.current
    // An 8dp gap strip in the surface colour separates this card from the section above.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(8.dp)
        .background(colorResource(id = R.color.surface_02)))
    Column(
        modifier = Modifier
            .padding(0.dp)
            .wrapContentHeight()
            .background(Color.White)
            .padding(16.dp)
    ) {
        TextTitleSmallBold(text = stringResource(id = R.string.check_in_information))
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            TextContentMediumRegular(text = stringResource(id = R.string.booking_id))
            // The weighted spacer takes the free width, pushing the value to the right edge.
            Box(modifier = Modifier.weight(1f))
            TextContentMediumBold(text = form.bookingId)
        }

        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            TextContentMediumRegular(text = stringResource(id = R.string.phone_number))
            Box(modifier = Modifier.weight(1f))

            // A null mobile leaves only the countryCodeWithAdd prefix on screen.
            TextContentMediumBold(text = form.countryCodeWithAdd + (form.mobile ?: ""))
        }
        val origin = form.origin
       // Origin 2 always renders the guest rows, blank when data is missing, while other origins
       // drop the name row entirely when the nickname is null or empty.
       if (origin != 2) {
           if (form.nickName.isNotNullOrEmpty()) {
               Row(
                   modifier = Modifier.padding(top = 12.dp),
                   verticalAlignment = Alignment.CenterVertically
               ) {
                   TextContentMediumRegular(text = stringResource(id = R.string.fullname))
                   Box(modifier = Modifier.weight(1f))
                   // The check above already excludes null; the fallback only satisfies the
                   // nullable type.
                   TextContentMediumBold(text = form.nickName ?: "")
               }
           }
       } else {
           Row(
               modifier = Modifier.padding(top = 12.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {
               TextContentMediumRegular(text = stringResource(id = R.string.email))
               Box(modifier = Modifier.weight(1f))
               // Each guest field falls back to an empty string, so these rows still appear when
               // guestInformation is null.
               TextContentMediumBold(text = form.guestInformation?.email ?: "")
           }
           Row(
               modifier = Modifier.padding(top = 12.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {

               TextContentMediumRegular(text = stringResource(id = R.string.reservation_first_name))
               Box(modifier = Modifier.weight(1f))
               TextContentMediumBold(text = form.guestInformation?.firstName ?: "")
           }
           Row(
               modifier = Modifier.padding(top = 12.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {

               TextContentMediumRegular(text = stringResource(id = R.string.reservation_last_name))
               Box(modifier = Modifier.weight(1f))

               TextContentMediumBold(text = form.guestInformation?.lastName ?: "")
           }
           Row(
               modifier = Modifier.padding(top = 12.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {
               TextContentMediumRegular(text = stringResource(id = R.string.age))
               Box(modifier = Modifier.weight(1f))
               // The elvis applies before interpolation, so a null age shows as an empty value
               // rather than the text "null".
               TextContentMediumBold(text = "${form.guestInformation?.age ?: ""}")
           }
           Row(
               modifier = Modifier.padding(top = 12.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {
               TextContentMediumRegular(text = stringResource(id = R.string.gender))
               Box(modifier = Modifier.weight(1f))
               // The gender passed here may be null, and toNameGender needs the context captured
               // at the top.
               val showGender = form.guestInformation?.gender.toNameGender(context)
               TextContentMediumBold(text = showGender)
           }
           // Room info is shown only for origin 2, below a divider.
           Line(modifier = Modifier.padding(top = 16.dp))
           RoomAgodaInfo(model = model)
       }
    }
}
