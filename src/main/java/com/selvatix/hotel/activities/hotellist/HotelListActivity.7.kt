package com.selvatix.hotel.activities.hotellist

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.search.SearchActivity
import com.selvatix.hotel.utils.extensions.toJson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotelListActivity : Hilt_HotelListActivity<HotelListViewModel>() {

    /** Header bar with the back button and the search field showing title, booking type and time. */
    @Composable
    fun Header() {
        // These flows are collected only while the lifecycle is at least STARTED, so the header
        // refreshes on return from the search screen.
        val title by viewModel.title.collectAsStateWithLifecycle()
        val time by viewModel.time.collectAsStateWithLifecycle()
        val bookingType by viewModel.bookingType.collectAsStateWithLifecycle()
        val contextDialog = LocalContext.current
        val launcherSearch =
            rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { activityResult ->
                if (activityResult.resultCode == RESULT_OK) {
                    // Runs only on RESULT_OK, so backing out of the search screen leaves the
                    // current list and header untouched.
                    viewModel.handleDataSearch(contextDialog)
                }
            }

        Row(
            modifier =
                Modifier
                    .padding(top = 36.dp)
                    .fillMaxWidth()
                    .height(58.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Back
            Box(
                modifier =
                    Modifier
                        .width(48.dp)
                        .fillMaxHeight()
                        .clip(CircleShape)
                        .clickable { finish() },
                contentAlignment = Alignment.TopStart,
            ) {
                ImageResource(
                    drawableID = R.drawable.ic_system_back,
                    modifier =
                        Modifier
                            .padding(start = 16.dp, end = 12.dp)
                            .align(Alignment.Center),
                )
            }
            // Modifier order matters: the background is drawn first, then clip bounds the click
            // ripple to the same 25dp rounded shape. weight(1f) gives this field all the width
            // left after the 48dp back button.
            Row(
                modifier =
                    Modifier
                        .padding(end = 16.dp)
                        .background(
                            color = colorResource(id = R.color.neutral_03),
                            shape = RoundedCornerShape(25.dp),
                        ).clip(RoundedCornerShape(25.dp))
                        .weight(1f)
                        .clickable {
                            // Launched through launcherSearch rather than startActivity so the
                            // search screen's result comes back to the callback above.
                            val dataSearch = viewModel.getDataSearch(this@HotelListActivity)
                            val intent = Intent(this@HotelListActivity, SearchActivity::class.java)
                            // The current search is passed as JSON under the "DATA_SEARCH" key;
                            // the key string must match whatever the search screen reads.
                            intent.putExtra("DATA_SEARCH", dataSearch.toJson())
                            launcherSearch.launch(intent)
                        },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                ImageResource(
                    drawableID = R.drawable.ic_search_left,
                    modifier = Modifier.padding(start = 20.dp),
                )
                Column(
                    modifier = Modifier.padding(start = 20.dp, top = 6.dp, bottom = 6.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TextContentSmallSemiBold(title, colorId = R.color.color_black)
                    val context = LocalContext.current
                    // Each known type ends with " · " so it joins the time label, e.g. "Hourly · "
                    // followed by the time. Any other value gives an empty prefix, so no stray
                    // separator appears.
                    val type =
                        when (bookingType) {
                            BookingType.Hourly -> context.getString(R.string.label_hourly) + " · "
                            BookingType.Overnight -> context.getString(R.string.label_overnight) + " · "
                            BookingType.Daily -> context.getString(R.string.label_daily) + " · "
                            else -> ""
                        }
                    // An empty time falls back to the anytime label, so the second line is never
                    // blank.
                    val timeLabel = time.ifEmpty { stringResource(id = R.string.anytime_hourly) }

                    TextContentXSmallSemiBold(
                        stringResource = type + timeLabel,
                        colorId = R.color.gray_scale_08,
                    )
                }
            }
        }
    }

}
