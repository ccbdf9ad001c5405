package com.selvatix.hotel.activities.hotellist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.RoomStatusType
import com.selvatix.hotel.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotelListActivity : Hilt_HotelListActivity<HotelListViewModel>() {

      @Composable
      fun Hotel(
            hotelForm: HotelForm,
            position: Int,
            lazyListState: LazyListState,
      ) {
            // These remembered states survive recomposition and are handed to hotelEffect, which
            // may update them.
            val isPagerControlDragging = remember { mutableStateOf(false) }
            val pagerControlDraggingDistance = remember { mutableStateOf(0L) }

            // Keyed on Unit, so this starts once when the card enters composition and does not
            // restart when hotelForm or position change.
            LaunchedEffect(Unit) {
                  hotelEffect(isPagerControlDragging, pagerControlDraggingDistance)
            }

            val context = LocalContext.current
            // The image height below scales with screen width at a 155:327 ratio after removing
            // 40dp. On a 360dp-wide screen that gives (360 - 40) * 155 / 327 ≈ 151.7dp.
            val configuration = LocalConfiguration.current

            // Image Height
            val imageHeight = (configuration.screenWidthDp.dp - 40.dp) * 155 / 327
            val clip = RoundedCornerShape(size = 8.dp)

            Surface(
                  onClick = { viewModel.onClickHotelList(context, hotelForm) },
                  modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                  shape = clip,
                  color = Color.White,
                  shadowElevation = 4.dp
            ) {
                  hotelContent(
                        imageHeight,
                        hotelForm
                  )
            }
      }

      /**
       * Uses the same padding, shape, elevation and image-height formula as Hotel, so the
       * placeholder takes the same space as a loaded card. It has no click handler.
       */
      @Composable
      fun HotelPlaceHolder() {
            // The image height must follow the same formula as in Hotel.
            val configuration = LocalConfiguration.current

            // Image Height
            val imageHeight = (configuration.screenWidthDp.dp - 40.dp) * 155 / 327
            val clip = RoundedCornerShape(size = 8.dp)

            Surface(
                  modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                  shape = clip,
                  color = Color.White,
                  shadowElevation = 4.dp
            ) {
                  placeholderContent(
                        imageHeight
                  )
            }
      }

      @Composable
      fun DurationHotel(hotelForm: HotelForm) {
            val context = LocalContext.current
            val roomStatus = viewModel.getRoomStatus(context, hotelForm)
            val duration = viewModel.getDuration(context, hotelForm)
            // Compares the status type code with the SoldOut ordinal, so reordering RoomStatusType
            // changes this test. A null roomStatus is never shown as sold out.
            val colorTextRed =
                  hotelForm.roomStatus?.type == RoomStatusType.SoldOut.ordinal
            // If both strings are empty, nothing is drawn.
            if (duration.isNotEmpty() && roomStatus.isNotEmpty()) {
                  Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                  ) {
                        TextContentXSmallSemiBold(
                              content = duration,
                              modifier = Modifier.padding(top = 12.dp),
                              color = R.color.color_accent,
                              maxLines = 1
                        )

                        // Only the status part turns red, and a middle dot separates it from the
                        // duration.
                        TextContentXSmallSemiBold(
                              content = " \u00B7 $roomStatus",
                              modifier = Modifier.padding(top = 12.dp),
                              color = if (colorTextRed) R.color.secondary_red else R.color.color_accent,
                              maxLines = 1
                        )
                  }
            } else if (duration.isNotEmpty()) {
                  TextContentXSmallSemiBold(
                        content = duration,
                        modifier = Modifier.padding(top = 12.dp),
                        color = R.color.color_accent,
                        maxLines = 1
                  )
            } else if (roomStatus.isNotEmpty()) {
                  TextContentXSmallSemiBold(
                        content = roomStatus,
                        modifier = Modifier.padding(top = 12.dp),
                        color = if (colorTextRed) R.color.secondary_red else R.color.color_accent,
                        maxLines = 1
                  )
            }
      }

}
