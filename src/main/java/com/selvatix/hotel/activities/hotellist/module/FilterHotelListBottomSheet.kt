/*
 * Renders the hotel-list filter bottom sheet, with its price range, hotel type, review score,
 * cleanliness and facility choices, and hands the result to the caller. The main composable seeds
 * remembered state holders once from the incoming FilterRequest, using the three extension
 * converters at the bottom of the file. It passes those holders to the lazy content builder, and
 * the chip, tag, facility-row and slider composables report each tap through callbacks. Reset and
 * Apply each build an action object from the same holders and invoke it at once; Apply is the only
 * path that reaches onApply.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.models.request.FilterRequest
import com.selvatix.hotel.repository.FacilitiesState
import com.selvatix.hotel.utils.views.rangeseekbar.RangeSeekBar
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Bottom sheet for filter hotel list view
 */
@Composable
fun FilterHotelListBottomSheet(
    modifier: Modifier,
    bookingType: BookingType,
    isShow: Boolean,
    facilitiesState: FacilitiesState?,
    filterRequest: FilterRequest,
    isFlashSale: Boolean = false,
    onApply: (FilterRequest) -> Unit,
    onDismissRequest: () -> Unit
) {
    // All state below is remembered inside this branch, so hiding the sheet drops it from
    // composition. Showing the sheet again re-seeds every holder from filterRequest, which
    // discards edits that were never applied. While the sheet stays shown, a new filterRequest
    // does not re-seed anything, because none of these remember calls take keys.
    if (isShow) {
        // The min and max prices are held as Ints. The same values are also held as strings in
        // textMin and textMax below, so a maintainer must keep the two pairs in step.
        val minState = remember {
            mutableIntStateOf(filterRequest.minPrice)
        }
        val maxState = remember {
            mutableIntStateOf(filterRequest.maxPrice)
        }

        // toMutableSet builds a new set from the request's facility ids, so toggles made in the
        // sheet never change filterRequest.facility itself.
        val selectedFacilitiesState = remember {
            mutableStateOf<Set<Int>>(filterRequest.facility.toMutableSet())
        }

        val editStateMin = remember { mutableStateOf(false) }
        val editStateMax = remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current
        val focusRequesterMin = FocusRequester()
        val focusRequesterMax = FocusRequester()

        // These are the editable text forms of the prices. Nothing in this function writes them
        // after seeding; only the lazy content receives them.
        val textMin = remember {
            mutableStateOf(filterRequest.minPrice.toString())
        }
        val textMax = remember {
            mutableStateOf(filterRequest.maxPrice.toString())
        }

        // The stored raw numbers are mapped back to chip selections. A value that matches no
        // option, or null, gives null, which means no chip is selected.
        val selectedReview = remember {
            mutableStateOf(filterRequest.rateReview.getReviewFilter())
        }
        val selectedClean = remember {
            mutableStateOf(filterRequest.rateReviewClean.getCleanFilter())
        }
        val selectedHotel = remember {
            mutableStateOf(filterRequest.filterPromotion?.getHotelFilter())
        }

        Go2JoyBottomSheet(
            modifier = modifier,
            true,
            title = stringResource(R.string.filter),
            navigationRight = {
                TextContentSmallBold(
                    text = stringResource(R.string.reset),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .noRippleClickable(
                            remember(
                                minState,
                                maxState,
                                selectedReview,
                                selectedClean,
                                selectedHotel,
                                selectedFacilitiesState
                            ) {
                                {
                                    // The action is built from the six selection holders and
                                    // invoked at once on each tap. The remember keys above are the
                                    // holders themselves, which are stable, so the click lambda
                                    // keeps its identity across recompositions.
                                    ResetFiltersAction(
                                        selectedReview,
                                        selectedClean,
                                        selectedHotel,
                                        selectedFacilitiesState,
                                        minState,
                                        maxState
                                    )()
                                }
                            }
                        ),
                    color = R.color.color_primary
                )
            },
            onDismissRequest = { onDismissRequest() }
        ) {
            // weight(1f) lets the list take only the height left after the apply button, so the
            // button stays below the list instead of being pushed off the sheet.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // The builder returns a function that is applied to this LazyListScope. That is
                // how the shared state holders reach the list items.
                FilterHotelListBottomSheetLazyContent(
                    facilitiesState,
                    minState,
                    maxState,
                    textMin,
                    textMax,
                    focusManager,
                    editStateMin,
                    editStateMax,
                    focusRequesterMin,
                    focusRequesterMax,
                    selectedReview,
                    selectedClean,
                    selectedHotel,
                    bookingType,
                    isFlashSale,
                    selectedFacilitiesState
                )(this)
            }

            // The onClick lambda is rebuilt whenever facilitiesState or onApply changes, so a tap
            // always uses the latest callback and facility data.
            ButtonGo2Joy(
                text = stringResource(R.string.apply),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                onClick = remember(
                    selectedClean,
                    selectedReview,
                    minState,
                    maxState,
                    facilitiesState,
                    selectedFacilitiesState,
                    selectedHotel,
                    onApply
                ) {
                    {
                        // The action receives the current holders at tap time and calls onApply.
                        // Closing the sheet is left to that callback or to onDismissRequest.
                        ApplyFilterAction(
                            selectedClean,
                            selectedReview,
                            facilitiesState,
                            selectedFacilitiesState,
                            selectedHotel,
                            onApply,
                            minState,
                            maxState
                        )()
                    }
                },
                enabled = true,
                content = applyButtonLabel
            )
        }
    }
}

/**
 * Item of facility
 */
@Composable
fun ItemFacility(
    title: String?,
    selected: Boolean,
    onClick: ((check: Boolean) -> Unit)? = null
) {
    // A null or empty title turns the row into a loading placeholder: the text shimmers and no
    // checkbox is shown.
    Column {
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .clickable {
                    // A tap on the row requests the opposite of the current selection. With
                    // onClick null, the row does nothing.
                    onClick?.invoke(!selected)
                }
        ) {
            // The text takes all the width left over, which pushes the checkbox to the end of the
            // row.
            TextContentSmallRegular(
                text = title ?: "",
                modifier = Modifier
                    .weight(1f)
                    .placeholder(
                        visible = title.isNullOrEmpty(),
                        highlight = PlaceholderHighlight.shimmer()
                    ),
            )

            // The checkbox reports its own new checked value, so it and the row tap agree on the
            // value sent.
            if (title.isNotNullOrEmpty()) {
                Checkbox(
                    checked = selected,
                    onCheckedChange = {
                        onClick?.invoke(it)
                    }
                )
            }
        }
        Line()
    }
}

/**
 * Hotel type filter chips
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HotelType(
    bookingType: BookingType,
    isFlashSale: Boolean,
    hotelFilter: HotelFilter?,
    selected: (hotelFilter: HotelFilter?) -> Unit
) {
    Column {
        TextContentMediumBold(
            text = stringResource(R.string.hotel_type),
            modifier = Modifier.padding(top = 16.dp, start = 16.dp)
        )

        // With maxItemsInEachRow at Int.MAX_VALUE, chips wrap only when the width runs out.
        FlowRow(
            modifier = Modifier.padding(start = 16.dp, end = 8.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {

            // The flash sale chip appears only for Overnight bookings that are not already in
            // flash-sale mode.
            if (bookingType == BookingType.Overnight && !isFlashSale) {
                ItemHotelType(
                    stringResource(R.string.flash_sale), (hotelFilter is HotelFilter.FlashSale),
                ) {
                    // Every chip follows one toggle rule: tapping the selected chip sends null,
                    // and tapping any other chip sends its own value. Because the caller holds a
                    // single HotelFilter, at most one hotel type is ever selected.
                    if (hotelFilter is HotelFilter.FlashSale) {
                        selected(null)
                    } else {
                        selected(HotelFilter.FlashSale)
                    }
                }
            }

            ItemHotelType(
                stringResource(R.string.lbl_go2choice),
                (hotelFilter is HotelFilter.Go2Choice),
            ) {
                if (hotelFilter is HotelFilter.Go2Choice) {
                    selected(null)
                } else {
                    selected(HotelFilter.Go2Choice)
                }
            }
            ItemHotelType(
                stringResource(R.string.special_offer), (hotelFilter is HotelFilter.SpecialOffer)
            ) {
                if (hotelFilter is HotelFilter.SpecialOffer) {
                    selected(null)
                } else {
                    selected(HotelFilter.SpecialOffer)
                }
            }
            ItemHotelType(
                stringResource(R.string.promotion), (hotelFilter is HotelFilter.Promotion)
            ) {
                if (hotelFilter is HotelFilter.Promotion) {
                    selected(null)
                } else {
                    selected(HotelFilter.Promotion)
                }
            }

            ItemHotelType(
                stringResource(R.string.label_hot), (hotelFilter is HotelFilter.Hot)
            ) {
                if (hotelFilter is HotelFilter.Hot) {
                    selected(null)
                } else {
                    selected(HotelFilter.Hot)
                }
            }

            ItemHotelType(
                stringResource(R.string.label_new), (hotelFilter is HotelFilter.New)
            ) {
                if (hotelFilter is HotelFilter.New) {
                    selected(null)
                } else {
                    selected(HotelFilter.New)
                }
            }

            ItemHotelType(
                stringResource(R.string.label_stamp), (hotelFilter is HotelFilter.Temp)
            ) {
                if (hotelFilter is HotelFilter.Temp) {
                    selected(null)
                } else {
                    selected(HotelFilter.Temp)
                }
            }
        }
    }
}

@Composable
fun ItemHotelType(title: String, selectedState: Boolean, selected: () -> Unit) {

    val modifier = Modifier.padding(top = 8.dp)
    // The top padding sits outside the background, which spaces wrapped rows apart. Fill, border
    // and text colour all switch on selectedState.
    Box(
        modifier = modifier
            .background(
                color = colorResource(id = if (selectedState) R.color.primary_00 else R.color.surface_03),
                shape = RoundedCornerShape(22.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = if (selectedState) R.color.color_primary_ontap else R.color.surface_03),
                shape = RoundedCornerShape(22.dp)
            )
            .noRippleClickable {
                selected()
            }
            .clip(RoundedCornerShape(22.dp)),
    ) {
        TextContentSmallSemiBold(
            text = title,
            modifier = Modifier
                .padding(vertical = 10.dp, horizontal = 16.dp),
            color = if (selectedState) R.color.color_primary else R.color.gray_scale_08,
        )
    }
}

@Composable
fun Review(reviewFilter: ReviewFilter?, onClick: (ReviewFilter?) -> Unit) {
    Column {
        TextContentMediumBold(
            text = stringResource(R.string.review_score),
            modifier = Modifier.padding(top = 16.dp, start = 16.dp)
        )
        // Three tags share the width equally through weight(1f), with 8dp boxes between them as
        // gaps.
        Row(
            modifier = Modifier.padding(16.dp)
        ) {
            // Review score choices toggle the same way as hotel types. Tapping the active tag
            // clears it to null, so at most one score is selected.
            TagWithIconView(
                modifier = Modifier.weight(1f),
                title = "\u2265 4.5",
                selectedState = (reviewFilter is ReviewFilter.FourPointFive),
                selected = {
                    if (reviewFilter is ReviewFilter.FourPointFive) {
                        onClick(null)
                    } else {
                        onClick(ReviewFilter.FourPointFive)
                    }
                },
            )
            Box(
                modifier = Modifier.width(8.dp)
            )

            TagWithIconView(
                modifier = Modifier.weight(1f),
                title = "\u2265 4.0",
                selectedState = (reviewFilter is ReviewFilter.FourPoint),
                selected = {
                    if (reviewFilter is ReviewFilter.FourPoint) {
                        onClick(null)
                    } else {
                        onClick(ReviewFilter.FourPoint)
                    }
                },
            )

            Box(
                modifier = Modifier.width(8.dp)
            )

            TagWithIconView(
                modifier = Modifier.weight(1f),
                title = "\u2265 3.5",
                selectedState = (reviewFilter is ReviewFilter.ThreePointFive),
                selected = {
                    if (reviewFilter is ReviewFilter.ThreePointFive) {
                        onClick(null)
                    } else {
                        onClick(ReviewFilter.ThreePointFive)
                    }
                },
            )
        }
    }
}

@Composable
fun Clean(cleanFilter: CleanFilter?, onClick: (CleanFilter?) -> Unit) {
    Column {
        TextContentMediumBold(
            text = stringResource(R.string.t04_cleanliness),
            modifier = Modifier.padding(top = 16.dp, start = 16.dp)
        )
        Row(
            modifier = Modifier.padding(16.dp)
        ) {
            // Cleanliness tags follow the same single-select toggle rule as the review tags, and
            // they report through onClick.
            TagWithIconView(
                modifier = Modifier.weight(1f),
                title = "5.0",
                selectedState = (cleanFilter is CleanFilter.FivePoint),
                selected = {
                    if (cleanFilter is CleanFilter.FivePoint) {
                        onClick(null)
                    } else {
                        onClick(CleanFilter.FivePoint)
                    }
                }
            )
            Box(
                modifier = Modifier.width(8.dp)
            )

            TagWithIconView(
                modifier = Modifier.weight(1f),
                title = "\u2265 4.9",
                selectedState = (cleanFilter is CleanFilter.FourPointNice),
                selected = {
                    if (cleanFilter is CleanFilter.FourPointNice) {
                        onClick(null)
                    } else {
                        onClick(CleanFilter.FourPointNice)
                    }
                },
            )

            Box(
                modifier = Modifier.width(8.dp)
            )

            TagWithIconView(
                modifier = Modifier.weight(1f),
                title = "\u2265 4.8",
                selectedState = (cleanFilter is CleanFilter.FourPointEight),
                selected = {
                    if (cleanFilter is CleanFilter.FourPointEight) {
                        onClick(null)
                    } else {
                        onClick(CleanFilter.FourPointEight)
                    }
                },
            )
        }
    }
}

@Composable
fun RangeSeekBar(left: Int, right: Int, changeRange: (Int, Int) -> Unit) {
    // Prices map to slider steps by integer division by 20000, and anything at or below 20000 maps
    // to step 1. For example, left = 150000 gives 150000 / 20000 = 7, because the division
    // truncates, and the result becomes 7f.
    val minC = if (left <= 20000) 1f else (left / 20000).toFloat()
    // Anything at or above 10000000 pins the right thumb to step 500, the slider's maximum. For
    // example, right = 2000000 gives 100f.
    val maxC = if (right >= 10000000) 500f else (right / 20000).toFloat()

    // The factory runs once, so the view and its listener are created with the changeRange passed
    // on first composition. The update block runs on recomposition and pushes the latest thumb
    // positions.
    AndroidView(
        factory = { context ->
            com.selvatix.hotel.utils.views.rangeseekbar.RangeSeekBar(context).apply {
                setThumbDrawableId(R.drawable.ic_range_seekbar)
                // The slider spans steps 1 to 500 in steps of 1. These bounds match the clamping
                // in minC and maxC above.
                setRange(1f, 500f, 1f)
                // Range changes from the view are forwarded through RangeChangeListener to
                // changeRange.
                setOnRangeChangedListener(
                    RangeChangeListener(
                        changeRange
                    )
                )
            }
        },
        update = {
            it.setValue(minC, maxC)
        }
    )
}

@Composable
fun TagWithIconView(
    modifier: Modifier = Modifier,
    title: String,
    selectedState: Boolean,
    selected: () -> Unit,
) {
    Box(
        modifier = modifier
            .background(
                color = colorResource(id = if (selectedState) R.color.primary_00 else R.color.surface_03),
                shape = RoundedCornerShape(22.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = if (selectedState) R.color.color_primary_ontap else R.color.surface_03),
                shape = RoundedCornerShape(22.dp)
            )
            .noRippleClickable {
                selected()
            }
            .clip(RoundedCornerShape(22.dp)),
    ) {
        // fillMaxWidth followed by wrapContentWidth lets the row measure at its natural width and
        // centre itself inside the full-width, weighted tag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextContentSmallSemiBold(
                text = title,
                color = if (selectedState) R.color.color_primary else R.color.gray_scale_08
            )
            // A star icon follows the score text, 4dp after it, in every tag.
            ImageResource(
                resId = R.drawable.ic_theme_star_fill,
                modifier = Modifier.padding(start = 4.dp)
            )
        }
    }
}

fun Double?.getReviewFilter(): ReviewFilter? {
    // when compares the nullable Double by equality, so only an exact match with an option's value
    // selects it. Null and every other number fall to else.
    return when (this) {
        ReviewFilter.FourPointFive.value -> {
            ReviewFilter.FourPointFive
        }

        ReviewFilter.FourPoint.value -> {
            ReviewFilter.FourPoint
        }

        ReviewFilter.ThreePointFive.value -> {
            ReviewFilter.ThreePointFive
        }

        else -> {
            // Returning null here means no review tag is shown as selected.
            null
        }
    }
}

fun Double?.getCleanFilter(): CleanFilter? {
    // This uses the same exact-equality lookup as getReviewFilter, but against the cleanliness
    // options. Null and unknown values give null.
    return when (this) {
        CleanFilter.FivePoint.value -> {
            CleanFilter.FivePoint
        }

        CleanFilter.FourPointNice.value -> {
            CleanFilter.FourPointNice
        }

        CleanFilter.FourPointEight.value -> {
            CleanFilter.FourPointEight
        }

        else -> {
            null
        }
    }
}

fun Int?.getHotelFilter(): HotelFilter? {
    // The promotion code is matched against each hotel-type value in turn, and the first equal
    // value wins. Null or an unknown code gives null, which leaves every chip unselected.
    return when (this) {
        HotelFilter.FlashSale.value -> {
            HotelFilter.FlashSale
        }

        HotelFilter.Go2Choice.value -> {
            HotelFilter.Go2Choice
        }

        HotelFilter.SpecialOffer.value -> {
            HotelFilter.SpecialOffer
        }

        HotelFilter.Promotion.value -> {
            HotelFilter.Promotion
        }

        HotelFilter.Hot.value -> {
            HotelFilter.Hot
        }

        HotelFilter.New.value -> {
            HotelFilter.New
        }

        HotelFilter.Temp.value -> {
            HotelFilter.Temp
        }

        else -> {
            null
        }
    }
}
