/*
 * Builds a hotel list screen in Jetpack Compose. A header shows the view model's title and
 * subtitle, a sort/filter bar sits below it, and a paged column of hotel cards fills the rest of
 * the screen. The screen reads its state from view-model flows with collectAsStateWithLifecycle.
 * User actions go back through view-model calls such as showSortBottomSheet, changeSort,
 * refreshHotel and showFilterBottomSheet, which drive what is collected next. The list reports
 * which items are visible to the view model for impression logging. Tapping a card builds a
 * UserBookingRequest tagged with a source string, logs the click and opens the hotel detail
 * screen. addControls hands the launching intent to the view model.
 */
package com.selvatix.hotel.activities.hotelsavailable

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.selvatix.core.compose.Image
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.ImageScaleType
import com.selvatix.core.compose.Space
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextContentXSmallItalicSemiBold
import com.selvatix.core.compose.TextContentXSmallRegular
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.compose.TextContentXXSmallRegular
import com.selvatix.core.compose.TextTitleSmallSemiBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.data.SortHotel
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.RoomStatusType
import com.selvatix.hotel.R
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.models.request.convertToOldBookingType
import com.selvatix.hotel.utils.views.map.MapUtils
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point. Every composable here reads and writes the single viewModel instance provided
 * through the generic base class, so the sub-composables share its state and are not independent
 * widgets.
 */
@AndroidEntryPoint
class HotelsAvailableActivity : Hilt_HotelsAvailableActivity<HotelsAvailableViewModel>() {

    /**
     * Root composable. It lays out the header, SubHeader and HotelList in one column, then adds
     * the sort and filter bottom sheets outside the Scaffold so they can overlay the whole screen.
     */
    @Composable
    override fun ActivityContent() {
        // Each value is collected with the lifecycle, so the screen stops collecting while it is
        // below the started state and recomposes when the flow emits again.
        val showSort by viewModel.showSortBottomSheet.collectAsStateWithLifecycle()
        val showFilter by viewModel.showFilterBottomSheet.collectAsStateWithLifecycle()
        val facilities by viewModel.facilities.collectAsStateWithLifecycle()
        val title by viewModel.title.collectAsStateWithLifecycle()
        val subTitle by viewModel.subTitle.collectAsStateWithLifecycle()

        // The content padding from Scaffold is applied to the column, which keeps the header clear
        // of any area the Scaffold reserves.
        Scaffold(
            containerColor = Color.White,
            contentColor = Color.White,
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .background(colorResource(R.color.white)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Fixed 58dp header. The back button fills its height, so the tappable circle is
                // as tall as the header.
                Row(
                    modifier = Modifier.height(58.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The clip to CircleShape comes before clickable, so the click ripple is drawn
                    // as a circle around the 16dp-padded back icon.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clip(CircleShape)
                            .clickable(onClick = FinishActivityAction(this@HotelsAvailableActivity)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ImageResource(
                            resId = R.drawable.ic_back,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .align(Alignment.Center)
                        )
                    }
                    // weight(1f) gives the text column all width left after the back button. With
                    // the 16dp end padding and maxLines = 1, long titles are cut to one line
                    // instead of pushing the layout wider.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 8.dp)
                            .padding(end = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TextContentMediumSemiBold(title, maxLines = 1)
                        TextContentSmallSemiBold(subTitle, maxLines = 1)
                    }
                }
                // SubHeader comes first so the list below gets the remaining height; HotelList
                // uses fillMaxHeight inside this column.
                SubHeader()
                HotelList()
            }
        }

        // The sort sheet is only in composition while showSort is true. Its dismiss callback sets
        // the flag false, which removes the sheet again.
        if (showSort) {
            SortHotelList(true)
        }

        // Unlike the sort sheet, the filter sheet is always composed and receives showFilter as a
        // parameter. It also gets the available facilities, the current filter, an apply callback
        // and a close callback.
        FilterHotelListBottomSheet(
            showFilter,
            true,
            facilities,
            viewModel.hotelListData.filter,
            { filter ->
                viewModel.hotelListData.filter = filter
                // The new filter is stored on hotelListData before the follow-up calls run, so the
                // apply check, the tracking header and the refresh all see the chosen filter.
                viewModel.checkApplyFilter()
                viewModel.handleTrackingHeader()
                viewModel.refreshHotel()
                // The sheet is closed only after the refresh has been requested, so every apply
                // both reloads the list and hides the sheet.
                viewModel.showFilterBottomSheet(false)
            },
            { viewModel.showFilterBottomSheet(false) }
        )
    }

    /**
     * Sort/filter bar: two equal halves split by a thin divider. Each half opens its bottom sheet
     * through the view model and shows a red dot when its setting differs from the default.
     */
    @Composable
    fun SubHeader() {
        val sortSelected by viewModel.sortSelected.collectAsStateWithLifecycle()
        val isApplyFilter by viewModel.isApplyFilter.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The outer row carries the white background and the 1dp border line shared by both
            // halves.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White)
                    .border(1.dp, colorResource(R.color.border_line_on_surface)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // weight(1f) on this half and on the filter half splits the bar width evenly.
                // noRippleClickable makes the whole half the tap target for opening the sort
                // sheet.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f)
                        .noRippleClickable { viewModel.showSortBottomSheet(true) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    ImageResource(
                        R.drawable.ic_theme_sort,
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                    Box(modifier = Modifier.width(8.dp))
                    TextContentSmallSemiBold(stringResource(R.string.sort))
                    // Distance is treated as the unmarked sort. Any other selection shows the dot.
                    // The Box is 6dp wide with 2dp start padding, so the background covers 4dp by
                    // 4dp, and the 24dp corner radius turns that into a small circle.
                    if (sortSelected != SortHotel.Distance) {
                        Box(
                            modifier = Modifier
                                .width(6.dp)
                                .height(4.dp)
                                .padding(start = 2.dp)
                                .background(
                                    colorResource(R.color.semantic_red),
                                    RoundedCornerShape(24.dp)
                                )
                        )
                    }
                }
                // Divider between the halves: 1dp wide and 28dp tall, with 8dp vertical padding so
                // it does not touch the bar's border.
                Box(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .width(1.dp)
                        .height(28.dp)
                        .background(colorResource(R.color.border_line_on_surface))
                )
                // The filter half has the same weight as the sort half. Tapping anywhere in it
                // sets the view model's filter-sheet flag to true.
                Row(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .weight(1f)
                        .noRippleClickable { viewModel.showFilterBottomSheet(true) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    ImageResource(R.drawable.ic_theme_filter)
                    Box(modifier = Modifier.width(8.dp))
                    TextContentSmallSemiBold(text = stringResource(R.string.filter_hotel_list))
                    // isApplyFilter comes from the view model; checkApplyFilter is called in the
                    // filter apply callback, so the dot follows the last applied filter.
                    if (isApplyFilter) {
                        Box(
                            modifier = Modifier
                                .width(6.dp)
                                .height(4.dp)
                                .padding(start = 2.dp)
                                .background(
                                    colorResource(R.color.semantic_red),
                                    RoundedCornerShape(24.dp)
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Paged hotel list. It reports visible item indices to the view model, scrolls to the top on
     * request, and renders a placeholder card for any slot whose item has not loaded yet.
     */
    @Composable
    fun HotelList() {
        // If the view model has no paging flow yet, hotels is null and the LazyColumn below stays
        // empty.
        val hotels = viewModel.hotelListPaging?.collectAsLazyPagingItems()
        val scrollToTop by viewModel.scrollToTop.collectAsStateWithLifecycle()
        val getHotelRequest by viewModel.getHotelRequest.collectAsStateWithLifecycle()

        val listState = rememberLazyListState()

        val isFirstTimeScroll by viewModel.logImpressionFirstTime.collectAsStateWithLifecycle()
        // This block runs during composition while the first-time flag is true. Once
        // getItemVisible returns at least one index, those indices go to setDelayLogImpression and
        // the flag is cleared, so this first report happens once. An empty result leaves the flag
        // set, so it retries on the next composition.
        if (isFirstTimeScroll) {
            val indexList = viewModel.getItemVisible(listState)
            if (indexList.isNotEmpty()) {
                viewModel.setDelayLogImpression(indexList, false)
                viewModel.changeStatusLogImpressFirstTime(false)
            }
        }

        // Wrapped in remember and derivedStateOf, the visible-index list is recomputed when the
        // list-state values that getItemVisible reads change. Readers are only notified when the
        // result itself differs.
        val fullyVisibleItems by remember {
            derivedStateOf {
                viewModel.getItemVisible(listState)
            }
        }

        // Keyed on the visible list, so setIndexVisible runs again each time the set of visible
        // items changes, not on every recomposition.
        LaunchedEffect(fullyVisibleItems) {
            viewModel.setIndexVisible(fullyVisibleItems.toMutableList())
        }
        // The effect is keyed on the context, which does not change here. It therefore runs once
        // each time scrollToTop turns true and enters composition. It runs again only after the
        // flag has gone false and back to true.
        if (scrollToTop) {
            LaunchedEffect(LocalContext.current) {
                listState.scrollToItem(0)
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            state = listState,
        ) {
            // One row per paging slot. Indexing pagingItems also tells the paging library which
            // position is being read, which is what triggers loading further pages.
            hotels?.let { pagingItems ->
                items(count = pagingItems.itemCount) { index ->
                    val hotel = pagingItems[index]
                    // A null item is a slot whose data is not loaded yet. It gets a placeholder
                    // with the same outer size as a real card.
                    if (hotel != null) {
                        Hotel(hotel)
                    } else {
                        HotelPlaceHolder()
                    }
                }
            }
        }
    }

    /**
     * One hotel card. Tapping it opens the detail screen with a tracking source string. The body
     * shows image, name, location, an optional top-district badge, duration/status, an optional
     * promo label and the price.
     */
    @Composable
    fun Hotel(hotelForm: HotelForm) {
        val title by viewModel.title.collectAsStateWithLifecycle()
        // Card image width scales with screen width. For a 360dp-wide screen, (360 - 40) * 155 /
        // 327 = about 151.7dp, and the image height (cardWidth * 85 / 155) is then about 83.2dp.
        val cardWidth =
            (((LocalConfiguration.current.screenWidthDp - 40).dp * 155) / 327)
        // The source is "Home Pop-up Coupon_" or "Coupon_" followed by the title. Top hotels get a
        // "Top District_" prefix with the district. For example, district D1 with title T and no
        // pop-up gives "Top District_D1_Coupon_T". A null district name is concatenated as the
        // text null. overridePendingTransition follows the navigation call because it applies to
        // the transition just started.
        Surface(
            onClick = {
                val userBookingRequest = UserBookingRequest()
                val source =
                    if (viewModel.fromPopupRemind) "Home Pop-up Coupon_"
                    else "Coupon_"

                if (hotelForm.top)
                    userBookingRequest.source =
                        "Top District_" + hotelForm.districtName + "_$source" + title
                else userBookingRequest.source = source + title
                AmplitudeUtils.logClickHotelFromPromotion(
                    title, viewModel.couponSn, hotelForm
                )
                userBookingRequest.hotelSn = hotelForm.sn
                userBookingRequest.bookingType = hotelForm.displayRule?.bookingType?.let {
                    // A null display rule or booking type falls back to BookingType.None through
                    // the elvis, so the request always carries a booking type.
                    it.convertToOldBookingType()
                } ?: BookingType.None
                this@HotelsAvailableActivity.gotoHotelDetailActivity(userBookingRequest)
                overridePendingTransition(0, R.anim.screen_slide_down)
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(8.dp),
            color = Color.White,
            shadowElevation = 4.dp
        ) {
            // The hotel's price as the list and map show it (its display rule's price).
            val priceFormat = MapUtils.getPrice(hotelForm)
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A null image path becomes an empty URL. The 155:85 width-to-height box and
                    // the crop keep every card image the same size whatever the source image's
                    // proportions are.
                    Image(
                        url = hotelForm.imagePath ?: "",
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .height(
                                ((cardWidth * 85) / 155)
                            )
                            .width(cardWidth),
                        isCrop = true,
                        scaleType = ImageScaleType.FIT_XY
                    )
                    // This text column has the same height as the image. SpaceBetween pins the
                    // info block to the top and the price to the bottom edge of the image.
                    Column(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
                            .height(
                                ((cardWidth * 85) / 155)
                            )
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The name is limited to two lines with an ellipsis so it cannot push
                            // the price out of the fixed-height column.
                            TextContentSmallSemiBold(
                                hotelForm.name ?: "",
                                modifier = Modifier,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                            Row(
                                modifier = Modifier,
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                TextContentXXSmallRegular(
                                    hotelForm.districtName ?: "",
                                    modifier = Modifier,
                                )
                                // The province is appended after a comma only when it is non-null.
                                // A missing district still renders as an empty text before it.
                                hotelForm.provinceName?.let {
                                    TextContentXXSmallRegular(
                                        ", $it",
                                        modifier = Modifier,
                                    )
                                }
                            }
                            // The top-district badge only appears for hotels flagged top. The
                            // district name fills the string resource's format argument, and an
                            // empty string is used when it is null.
                            if (hotelForm.top) {
                                Row(
                                    modifier = Modifier.wrapContentSize(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    TextContentXSmallItalicSemiBold(
                                        text = stringResource(
                                            id = R.string.top_hotel,
                                            hotelForm.districtName ?: ""
                                        ),
                                        modifier = Modifier
                                            .padding(top = 4.dp)
                                            .background(
                                                colorResource(R.color.bg_selected),
                                                RoundedCornerShape(4.dp)
                                            )
                                            .padding(horizontal = 4.dp, vertical = 3.dp)
                                    )
                                }
                            }
                            // Duration and room status line; it renders nothing when both are
                            // empty.
                            DurationHotel(hotelForm)
                            // listOfNotNull wraps labelPromo into a list that is empty when it is
                            // null. takeIf then skips the whole scrollable label row in that case.
                            listOfNotNull(hotelForm.labelPromo).takeIf { it.isNotEmpty() }?.let {
                                Row(
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .horizontalScroll(rememberScrollState())
                                ) {
                                    for (i in it.indices) {
                                        TagLabel(tag = it[i])
                                    }
                                }
                            }
                        }
                        // The price sits last in the SpaceBetween column, so it lines up with the
                        // bottom of the image.
                        PriceTextV2(hotelForm, priceFormat)
                    }
                }
            }
        }
    }

    /**
     * Loading skeleton for a paging slot. It uses the same padding, corner shape, elevation and
     * cardWidth formula as Hotel, so swapping it for the real card keeps its width and image block
     * the same.
     */
    @Composable
    fun HotelPlaceHolder() {
        val cardWidth =
            (((LocalConfiguration.current.screenWidthDp - 40).dp * 155) / 327)
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = Color.White,
            shadowElevation = 4.dp,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Grey block with exactly the image dimensions of a real card (cardWidth by
                // cardWidth * 85 / 155).
                Box(
                    modifier = Modifier
                        .height(((cardWidth * 85) / 155))
                        .width(cardWidth)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorResource(R.color.borderline_outline))
                )

                Column(
                    modifier = Modifier
                        .padding(
                            start = 8.dp, end = 0.dp, top = 0.dp, bottom = 0.dp
                        )
                        .height(((cardWidth * 85) / 155))
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Empty strings give text-line height, and a fixed width with a background
                        // draws each one as a grey bar in place of the name and location.
                        TextContentSmallSemiBold(
                            "",
                            modifier = Modifier
                                .background(
                                    colorResource(R.color.surface_on_surface),
                                    RoundedCornerShape(2.dp)
                                )
                                .width(cardWidth - 16.dp)
                        )
                        Row(
                            modifier = Modifier
                                .padding(top = 4.dp),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            TextContentXSmallRegular(
                                "",
                                modifier = Modifier
                                    .padding(end = 2.dp)
                                    .background(
                                        colorResource(R.color.surface_on_surface),
                                        RoundedCornerShape(2.dp)
                                    )
                                    .width(34.dp),
                            )
                            TextContentXSmallRegular(
                                "",
                                modifier = Modifier
                                    .background(
                                        colorResource(R.color.surface_on_surface),
                                        RoundedCornerShape(2.dp)
                                    )
                                    .width(39.dp),
                            )
                        }
                        Box(
                            modifier = Modifier
                                .padding(top = 10.dp, bottom = 5.dp)
                                .fillMaxWidth()
                                .height(8.dp)
                                .background(
                                    colorResource(R.color.surface_on_surface),
                                    RoundedCornerShape(2.dp)
                                )
                        )
                        Box(
                            modifier = Modifier
                                .width(90.dp)
                                .height(6.dp)
                                .background(
                                    colorResource(R.color.surface_on_surface),
                                    RoundedCornerShape(2.dp)
                                )
                        )
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .horizontalScroll(rememberScrollState())
                                .padding(top = 8.dp)
                        ) {
                            for (i in 0..2) {
                                Box(
                                    modifier = Modifier
                                        .background(
                                            colorResource(R.color.surface_on_surface),
                                            RoundedCornerShape(2.dp)
                                        )
                                        .width(cardWidth / 3)
                                )
                            }
                        }
                    }
                    // The price bar is aligned to the end of the column, matching where the real
                    // price is shown.
                    TextContentSmallBold(
                        "", modifier = Modifier
                            .padding(top = 5.dp, end = 5.dp)
                            .align(Alignment.End)
                            .background(
                                colorResource(R.color.surface_on_surface),
                                RoundedCornerShape(2.dp)
                            )
                            .width(40.dp)
                    )
                }
            }
        }
    }

    /**
     * Shows duration and room status on one line. Both present gives "duration · status". Only one
     * present shows that one alone. Neither present renders nothing. Every case uses the same 12dp
     * top padding.
     */
    @Composable
    fun DurationHotel(hotelForm: HotelForm) {
        val context = LocalContext.current
        val status = viewModel.getRoomStatus(hotelForm)
        val duration = viewModel.getDuration(context, hotelForm)
        val roomStatus = hotelForm.roomStatus
        // Both strings come from the view model. Emptiness is what selects the branch, so the view
        // model returning an empty string hides that part.
        if (duration.isNotEmpty() && status.isNotEmpty()) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                TextContentXSmallSemiBold(
                    duration,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    color = R.color.color_accent,
                    maxLines = 1
                )
                // The status keeps a leading space and middle dot so it reads as a continuation of
                // the duration. It turns red only when the room status type equals SoldOut's
                // ordinal, so the match depends on that enum's declaration order.
                TextContentXSmallSemiBold(
                    " \u00b7 $status",
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 12.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    color = if (roomStatus?.type == RoomStatusType.SoldOut.ordinal) R.color.secondary_red else R.color.color_accent,
                    maxLines = 1
                )
            }
        } else if (duration.isNotEmpty())
            // Duration alone keeps the accent color; it never uses the sold-out red.
            TextContentXSmallSemiBold(
                duration,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 12.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                color = R.color.color_accent,
                maxLines = 1
            )
        else if (status.isNotEmpty())
            // Status alone uses the same sold-out color rule as the combined line.
            TextContentXSmallSemiBold(
                status,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 12.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
                color = if (roomStatus?.type == RoomStatusType.SoldOut.ordinal) R.color.secondary_red else R.color.color_accent,
                maxLines = 1
            )
    }

    /**
     * Passes the launching intent to the view model, which reads this screen's input data from it.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        viewModel.getDataOtherScreen(intent)
    }

    // Sort
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SortHotelList(isHotelAvailable: Boolean) {
        // Sort bottom sheet, only composed while the view model's sort flag is true. Each option
        // row compares its own SortHotel value against the collected selection, and choosing one
        // calls changeSort with that value.
        val sortSelected by viewModel.sortSelected.collectAsStateWithLifecycle()
        // With skipPartiallyExpanded set to false, the sheet may rest in a half-expanded state as
        // well as fully expanded.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = false
        )
        // Dismissing by swipe or outside tap only clears the view-model flag; the caller's if
        // block then removes the sheet. dragHandle = null hides the handle, and WindowInsets(0)
        // adds no system-bar insets around the content.
        ModalBottomSheet(
            onDismissRequest = {
                viewModel.showSortBottomSheet(false)
            },
            sheetState = sheetState,
            dragHandle = null,
            windowInsets = WindowInsets(0)
        ) {
            Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
                // isHotelAvailable only picks the title text. This screen always passes true.
                TextTitleSmallSemiBold(
                    stringResource(
                        if (isHotelAvailable) R.string.sort_hotels
                        else R.string.sort_favorite_hotels
                    )
                )
                Space(6.dp)
                ImageResource(
                    R.drawable.ic_sepatator_line_booking,
                    modifier = Modifier.fillMaxWidth()
                )
                // One row per sort option. Each row receives the current selection and its own
                // value, and its callback passes that value to changeSort.
                radioBottomSheet(
                    resImg = R.drawable.ic_sort_recommend,
                    title = stringResource(R.string.recommend),
                    currentSelect = sortSelected,
                    select = SortHotel.Default,
                    onSelectedChange = { viewModel.changeSort(SortHotel.Default) }
                )
                radioBottomSheet(
                    resImg = R.drawable.ic_sort_distance,
                    title = stringResource(R.string.distance),
                    currentSelect = sortSelected,
                    select = SortHotel.Distance,
                    onSelectedChange = { viewModel.changeSort(SortHotel.Distance) }
                )
                radioBottomSheet(
                    resImg = R.drawable.ic_sort_tolowhigh,
                    title = stringResource(R.string.price_from_low_to_high),
                    currentSelect = sortSelected,
                    select = SortHotel.PriceDecreasing,
                    onSelectedChange = { viewModel.changeSort(SortHotel.PriceDecreasing) }
                )
                radioBottomSheet(
                    resImg = R.drawable.ic_sort_tohighlow,
                    title = stringResource(R.string.price_from_high_to_low),
                    currentSelect = sortSelected,
                    select = SortHotel.PriceIncreasing,
                    onSelectedChange = { viewModel.changeSort(SortHotel.PriceIncreasing) }
                )
                radioBottomSheet(
                    resImg = R.drawable.ic_sort_azhotel,
                    title = stringResource(R.string.hotel_name_a_z),
                    currentSelect = sortSelected,
                    select = SortHotel.NameAZ,
                    onSelectedChange = { viewModel.changeSort(SortHotel.NameAZ) }
                )
                radioBottomSheet(
                    resImg = R.drawable.ic_sort_district,
                    title = stringResource(R.string.district_a_z),
                    currentSelect = sortSelected,
                    select = SortHotel.DistrictAZ,
                    onSelectedChange = { viewModel.changeSort(SortHotel.DistrictAZ) }
                )
                radioBottomSheet(
                    resImg = R.drawable.ic_sort_review,
                    title = stringResource(R.string.review),
                    currentSelect = sortSelected,
                    select = SortHotel.RatingReview,
                    onSelectedChange = { viewModel.changeSort(SortHotel.RatingReview) }
                )
                // The 30dp spacer adds empty space under the last option so it sits above the
                // sheet's bottom edge.
                Box(modifier = Modifier.height(30.dp))
            }
        }
    }
}
