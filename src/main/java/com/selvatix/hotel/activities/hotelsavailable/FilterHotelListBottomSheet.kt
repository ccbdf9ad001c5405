/*
 * Shows a full-height modal bottom sheet where the user edits hotel list filters and gets back a
 * new FilterRequest on Apply. The filters are a price range, a hotel type, a review score and a
 * cleanliness score. FilterHotelListBottomSheet copies the incoming request into local state when
 * the sheet is composed. The child composables below draw that state and report taps through
 * callbacks, and only the Apply button builds the result. The price range is edited two ways,
 * through two number fields and through a wrapped View-based RangeSeekBar, and both write the same
 * minPrice/maxPrice state. The Double? and Int? extensions at the end turn stored filter values
 * back into the options used to seed the sheet.
 */
package com.selvatix.hotel.activities.hotelsavailable

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.models.request.FilterRequest
import com.selvatix.hotel.repository.FacilitiesState
import com.selvatix.hotel.utils.views.rangeseekbar.OnRangeChangedListener
import com.selvatix.hotel.utils.views.rangeseekbar.RangeSeekBar
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Composes nothing unless isShow is true, so the sheet only goes away when the caller turns isShow
 * off, for example after onDismissRequest or onApply runs. All working state is remembered inside
 * the isShow branch. It is dropped when the sheet leaves composition and reseeded from
 * filterRequest the next time it opens, so edits made without pressing Apply do not carry over to
 * the next opening.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("InternalInsetResource")
@Composable
fun FilterHotelListBottomSheet(
    isShow: Boolean,
    isHotelsAvailable: Boolean,
    facilitiesState: FacilitiesState?,
    filterRequest: FilterRequest,
    onApply: (FilterRequest) -> Unit,
    onDismissRequest: () -> Unit
) {
    if (isShow) {
        // skipPartiallyExpanded opens the sheet straight to full height. confirmValueChange vetoes
        // every move to Hidden, so the sheet's own drag gestures cannot settle it there. The
        // header close button, which calls onDismissRequest directly, is the visible way out.
        val sheetState =
            rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
                confirmValueChange = { it != SheetValue.Hidden }
            )

        // Working copies of the price bounds. remember has no key, so a different filterRequest
        // passed in while the sheet stays open does not overwrite them.
        val minPrice = remember { mutableStateOf(filterRequest.minPrice) }
        val maxPrice = remember { mutableStateOf(filterRequest.maxPrice) }
        // The facility id list is copied into a set, which drops duplicate ids. Nothing in this
        // sheet adds to it, so it reaches Apply unchanged unless Reset empties it.
        val selectedFacilities = remember { mutableStateOf<Set<Int>>(filterRequest.facility.toMutableSet()) }
        // True while the matching price field holds focus. The seek bar callback reads these flags
        // so it does not overwrite text the user is typing.
        val editStateMin = remember { mutableStateOf(false) }
        val editStateMax = remember { mutableStateOf(false) }
        val focusManager = LocalFocusManager.current
        // Linked to the two price fields so the min field's Next key can move focus to the max
        // field.
        val requesterMin = FocusRequester()
        val requesterMax = FocusRequester()
        // Raw field text, kept apart from the Int prices so that partial or invalid input can stay
        // on screen without changing the price.
        val textMin = remember { mutableStateOf(filterRequest.minPrice.toString()) }
        val textMax = remember { mutableStateOf(filterRequest.maxPrice.toString()) }

        // Seeded by matching the stored score against the three review options. A score that
        // matches none starts with no chip selected, and Apply then sends null for it.
        val selectedReview = remember {
            mutableStateOf(
                filterRequest.rateReview.getReviewFilter()
            )
        }
        val selectedClean = remember {
            mutableStateOf(
                filterRequest.rateReviewClean.getCleanFilter()
            )
        }
        // The safe call leaves this null when filterPromotion is null. A number outside the seven
        // hotel type options also gives null.
        val selectedHotel = remember {
            mutableStateOf(
                filterRequest.filterPromotion?.getHotelFilter()
            )
        }
        val context = LocalContext.current
        // Looks up the platform's navigation bar interaction mode resource by name. getIdentifier
        // returns 0 when no such resource exists, which leaves modeNavigation at its default of 0.
        val resourceId = context.resources.getIdentifier(
            "config_navBarInteractionMode",
            "integer",
            "android"
        )
        var modeNavigation = 0

        if (resourceId > 0) {
            // Get the current gesture mode
            modeNavigation = context.resources.getInteger(resourceId)
        }

        // A windowInsets of 0 dp stops the sheet from padding itself for the system bars.
        // dragHandle is null because the header below supplies the close control.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            dragHandle = null,
            windowInsets = WindowInsets(0.dp),
            content = {
                val heightFilter = if(modeNavigation==0) {
                    // The column is the screen height plus a margin that depends on the mode: 48
                    // dp when the mode is 0 and 20 dp otherwise. An 800 dp screen therefore gives
                    // an 848 dp or an 820 dp column.
                    LocalConfiguration.current.screenHeightDp.dp + 48.dp
                }
                else LocalConfiguration.current.screenHeightDp.dp + 20.dp
                Column(
                    modifier = Modifier
                        .height(heightFilter)
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Header bar, 56 dp tall, overlaying three pieces in one Box: the close button
                    // at the start, the title in the centre and Reset at the end.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp), contentAlignment = Alignment.TopStart
                    ) {
                        Box(
                            modifier = Modifier
                                .size(56.dp)
                                .clip(CircleShape)
                                .clickable { onDismissRequest() },
                            contentAlignment = Alignment.TopStart
                        ) {
                            ImageResource(
                                resId = R.drawable.ic_system_close,
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                        TextTitleSmallBold(
                            text = stringResource(R.string.filter),
                            modifier = Modifier.align(Alignment.Center),
                            color = R.color.gray_scale_08,
                        )

                        // Reset only clears the working state. Nothing reaches the caller until
                        // Apply is pressed, and closing without Apply discards the reset too.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .wrapContentWidth()
                                .clip(CircleShape)
                                .align(Alignment.CenterEnd)
                                .clickable {
                                    selectedFacilities.value = mutableSetOf()
                                    selectedReview.value = null
                                    selectedClean.value = null
                                    selectedHotel.value = null
                                    // These bounds sit at the seek bar's two ends. 0 is at or
                                    // under 20000 and so shows as step 1, and 10000000 shows as
                                    // step 500.
                                    minPrice.value = 0
                                    maxPrice.value = 10000000
                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            TextContentSmallBold(
                                text = stringResource(R.string.reset),
                                color = R.color.color_primary,
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .align(Alignment.Center)
                            )
                        }

                    }
                    Line()
                    // weight(1f) gives the list all the height left after the header and the Apply
                    // button, so the button stays pinned at the bottom while the filters scroll.
                    LazyColumn(
                        modifier = Modifier.weight(1f)
                    ) {
                        item {
                            Row(
                                modifier = Modifier.padding(16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Each keystroke stores the text, but the price only changes when
                                // the text parses as an Int. Typing "12a" or clearing the field
                                // keeps the previous minPrice.
                                OutlinedTextField(
                                    value = textMin.value,
                                    onValueChange = {
                                        textMin.value = it
                                        it.toIntOrNull()?.let { value -> minPrice.value = value }
                                    },
                                    modifier = Modifier
                                        .weight(1f)
                                        .focusRequester(requesterMin)
                                        .onFocusChanged { editStateMin.value = it.isFocused },
                                    singleLine = true,
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Next
                                    ),
                                    keyboardActions = KeyboardActions(onNext = { requesterMax.requestFocus() })
                                )
                                Box(modifier = Modifier.width(8.dp))
                                // Done clears focus, which sets editStateMax back to false and
                                // lets later seek bar moves rewrite this field again.
                                OutlinedTextField(
                                    value = textMax.value,
                                    onValueChange = {
                                        textMax.value = it
                                        it.toIntOrNull()?.let { value -> maxPrice.value = value }
                                    },
                                    modifier = Modifier
                                        .weight(1f)
                                        .focusRequester(requesterMax)
                                        .onFocusChanged { editStateMax.value = it.isFocused },
                                    singleLine = true,
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Done
                                    ),
                                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
                                )
                            }
                        }
                        item {
                            // The bar's callback always updates both prices. It rewrites only the
                            // text of a field that is not focused, so a field being typed in keeps
                            // its text.
                            RangeSeekBar(left = minPrice.value, right = maxPrice.value) { left, right ->
                                minPrice.value = left
                                maxPrice.value = right
                                if (!editStateMin.value) textMin.value = left.toString()
                                if (!editStateMax.value) textMax.value = right.toString()
                            }
                        }
                        // The hotel type section is left out of the list when isHotelsAvailable is
                        // false. selectedHotel still keeps its seeded value and is still sent on
                        // Apply.
                        if (isHotelsAvailable) {
                            item {
                                HotelType(selectedHotel.value) { selectedHotel.value = it }
                            }
                        }
                        item {
                            Review(selectedReview.value) { selectedReview.value = it }
                        }
                        item {
                            Clean(selectedClean.value) { selectedClean.value = it }
                        }
                    }
                    // Builds a new FilterRequest only from the working state. Each nullable
                    // selection is turned into its stored value, so an unselected review,
                    // cleanliness or hotel type becomes null.
                    ButtonGo2Joy(
                        text = stringResource(id = R.string.apply),
                        onClick = {
                            onApply(
                                FilterRequest(
                                    minPrice = minPrice.value,
                                    maxPrice = maxPrice.value,
                                    facility = selectedFacilities.value.toMutableList(),
                                    rateReview = selectedReview.value?.value,
                                    rateReviewClean = selectedClean.value?.value,
                                    filterPromotion = selectedHotel.value?.value
                                )
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        enabled = true,
                        content = ComposableSingletonsFilterHotelListBottomSheet.applyButtonLabel
                    )
                    // Adds 24 dp below the button for navigation mode 0, together with the larger
                    // height margin chosen for that mode above.
                    if (modeNavigation == 0) {
                        Box(
                            modifier = Modifier
                                .height(24.dp)
                                .width(1.dp)
                        )
                    }
                }

            }
        )
    }
}

/**
 * A title row with a checkbox that reports the wanted state instead of holding one. Tapping the
 * row passes !selected, the checkbox passes its new checked value, and the caller must feed the
 * result back in as selected. A null or empty title shows a shimmer placeholder in place of the
 * text and hides the checkbox.
 */
@Composable
fun ItemFacility(
    title: String?, selected: Boolean, onClick: ((Boolean) -> Unit)? = null
) {
    Column(modifier = Modifier) {
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .clickable {
                    // With no onClick, neither the row nor the checkbox changes anything.
                    onClick?.invoke(!selected)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TextContentSmallRegular(
                text = title.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .placeholder(visible = title.isNullOrEmpty(), highlight = PlaceholderHighlight.shimmer())
            )
            if (title.isNotNullOrEmpty()) {
                Checkbox(
                    checked = selected,
                    onCheckedChange = {
                        onClick?.invoke(it)
                    },
                )
            }
        }
        Line()
    }
}

/**
 * Seven chips that work as a single-choice group which can also be empty. Tapping the chip that
 * matches filter sends null, and tapping any other chip sends that option. The caller stores the
 * result and recomposes with it. maxItemsInEachRow is Int.MAX_VALUE, so chips wrap only when the
 * row runs out of width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HotelType(filter: HotelFilter?, selected: (HotelFilter?) -> Unit) {
    Column(modifier = Modifier) {
        TextContentMediumBold(
            text = stringResource(id = R.string.hotel_type),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp)
        )
        FlowRow(
            modifier = Modifier.padding(start = 16.dp, end = 8.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            ItemHotelType(
                title = stringResource(id = R.string.flash_sale),
                selectedState = filter is HotelFilter.FlashSale,
            ) {
                // Example: with FlashSale selected, tapping it sends null. With Hot selected,
                // tapping FlashSale sends FlashSale, which replaces Hot.
                if (filter is HotelFilter.FlashSale) {
                    selected(null)
                } else selected(HotelFilter.FlashSale)
            }
            ItemHotelType(
                title = stringResource(id = R.string.lbl_go2choice),
                selectedState = filter is HotelFilter.Go2Choice,
            ) {
                if (filter is HotelFilter.Go2Choice) {
                    selected(null)
                } else selected(HotelFilter.Go2Choice)

            }
            ItemHotelType(
                title = stringResource(id = R.string.special_offer),
                selectedState = filter is HotelFilter.SpecialOffer,
            ) {
                if (filter is HotelFilter.SpecialOffer) {
                    selected(null)
                } else selected(HotelFilter.SpecialOffer)
            }
            ItemHotelType(
                title = stringResource(id = R.string.promotion),
                selectedState = filter is HotelFilter.Promotion,
            ) {
                if (filter is HotelFilter.Promotion) {
                    selected(null)
                } else selected(HotelFilter.Promotion)
            }
            ItemHotelType(
                title = stringResource(id = R.string.label_hot),
                selectedState = filter is HotelFilter.Hot,
            ) {
                if (filter is HotelFilter.Hot) {
                    selected(null)
                } else selected(HotelFilter.Hot)
            }
            ItemHotelType(
                title = stringResource(id = R.string.label_new),
                selectedState = filter is HotelFilter.New,
            ) {
                if (filter is HotelFilter.New) {
                    selected(null)
                } else selected(HotelFilter.New)
            }
            ItemHotelType(
                title = stringResource(id = R.string.label_stamp),
                selectedState = filter is HotelFilter.Temp,
            ) {
                if (filter is HotelFilter.Temp) {
                    selected(null)
                } else selected(HotelFilter.Temp)
            }
        }
    }
}

/**
 * Stateless chip. selectedState picks the fill, border and text colours, and a tap calls selected
 * without a ripple. The toggle rule lives in the caller.
 */
@Composable
fun ItemHotelType(
    title: String,
    selectedState: Boolean,
    selected: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(top = 8.dp)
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
        contentAlignment = Alignment.TopStart
    ) {
        TextContentSmallSemiBold(
            text = title,
            color = if (selectedState) R.color.color_primary else R.color.gray_scale_08,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
        )
    }
}

/**
 * Three equal-width score chips with 8 dp gaps, using the same tap-again-to-clear rule as
 * HotelType. The titles are display text only. The value sent on Apply comes from the chosen
 * ReviewFilter.
 */
@Composable
fun Review(filter: ReviewFilter?, onClick: (ReviewFilter?) -> Unit) {
    Column(modifier = Modifier) {
        TextContentMediumBold(
            text = stringResource(id = R.string.review_score),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp)
        )
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TagWithIconView(
                title = "\u2265 4.5",
                selectedState = filter is ReviewFilter.FourPointFive,
                modifier = Modifier.weight(1f),
            ) {
                if (filter is ReviewFilter.FourPointFive) {
                    onClick(null)
                } else onClick(ReviewFilter.FourPointFive)
            }
            Box(modifier = Modifier.width(8.dp))
            TagWithIconView(
                title = "\u2265 4.0",
                selectedState = filter is ReviewFilter.FourPoint,
                modifier = Modifier.weight(1f),
            ) {
                if (filter is ReviewFilter.FourPoint) {
                    onClick(null)
                } else onClick(ReviewFilter.FourPoint)
            }
            Box(modifier = Modifier.width(8.dp))
            TagWithIconView(
                title = "\u2265 3.5",
                selectedState = filter is ReviewFilter.ThreePointFive,
                modifier = Modifier.weight(1f),
            ) {
                if (filter is ReviewFilter.ThreePointFive) {
                    onClick(null)
                } else onClick(ReviewFilter.ThreePointFive)
            }
        }
    }
}

/**
 * Same layout and toggle rule as Review, for cleanliness chips labelled 5.0, at least 4.9 and at
 * least 4.8.
 */
@Composable
fun Clean(filter: CleanFilter?, onClick: (CleanFilter?) -> Unit) {
    Column(modifier = Modifier) {
        TextContentMediumBold(
            text = stringResource(id = R.string.t04_cleanliness),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp)
        )
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TagWithIconView(
                title = "5.0",
                selectedState = filter is CleanFilter.FivePoint,
                modifier = Modifier.weight(1f),
            ) {
                if (filter is CleanFilter.FivePoint) {
                    onClick(null)
                } else onClick(CleanFilter.FivePoint)
            }
            Box(modifier = Modifier.width(8.dp))
            TagWithIconView(
                title = "\u2265 4.9",
                selectedState = filter is CleanFilter.FourPointNice,
                modifier = Modifier.weight(1f),
            ) {
                if (filter is CleanFilter.FourPointNice) {
                    onClick(null)
                } else onClick(CleanFilter.FourPointNice)
            }
            Box(modifier = Modifier.width(8.dp))
            TagWithIconView(
                title = "\u2265 4.8",
                selectedState = filter is CleanFilter.FourPointEight,
                modifier = Modifier.weight(1f),
            ) {
                if (filter is CleanFilter.FourPointEight) {
                    onClick(null)
                } else onClick(CleanFilter.FourPointEight)
            }
        }
    }
}

/**
 * Connects the Compose price state to a View-based range seek bar whose steps run from 1 to 500,
 * each step worth 20000. Prices go in through integer division and come back multiplied, so a
 * price reported by the bar is always a multiple of 20000. For example, a left price of 150000
 * shows as step 7, and the bar reports step 7 as 140000.
 */
@Composable
fun RangeSeekBar(left: Int, right: Int, changeRange: (left: Int, right: Int) -> Unit) {
    // Prices map to seek bar steps of 20 000, kept within the 1..500 range
    val valueLeft = if (left <= 20000) 1f else (left / 20000).toFloat()
    // The right end is capped at step 500 for any price of 10000000 or more. A right price of
    // 2000000, for example, becomes step 100.
    val valueRight = if (right >= 10000000) 500f else (right / 20000).toFloat()

    // factory runs once for the view, so the listener keeps the changeRange lambda from the first
    // composition. That works here because the sheet's lambda only writes to remembered state
    // holders that last while the sheet is shown. update runs on each recomposition and pushes the
    // latest steps into the view.
    AndroidView(factory = { context ->
        RangeSeekBar(context).apply {
            setThumbDrawableId(R.drawable.ic_range_seekbar)
            // The range of 1 to 500 matches the conversions above. Changing it means changing the
            // 20000 factor and the caps together.
            setRange(1f, 500f, 1.0f)
            setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    // isFromUser is ignored, so changeRange runs for every change the view
                    // reports, whatever its source. Step 1 reports 20000 and step 500 reports
                    // 10000000.
                    changeRange(leftValue.toInt() * 20000, rightValue.toInt() * 20000)
                }

                // Touch start and stop are not used. Only onRangeChanged feeds prices back.
                override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}

                override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}
            })
        }
    }, update = {
        it.setValue(valueLeft, valueRight)
    })
}

/**
 * Score chip, like ItemHotelType but with a star icon after the title and the caller's modifier
 * applied first, so weight(1f) from the parent Row gives the chips equal widths. fillMaxWidth
 * followed by wrapContentWidth lets the chip fill its share while the title and star sit centred
 * inside it.
 */
@Composable
fun TagWithIconView(
    modifier: Modifier = Modifier,
    title: String,
    selectedState: Boolean,
    selected: () -> Unit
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
        contentAlignment = Alignment.TopStart
    ) {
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

            ImageResource(
                resId = R.drawable.ic_theme_star_fill,
                modifier = Modifier.padding(start = 4.dp)
            )
        }
    }
}

/**
 * Maps a stored review score back to its option by exact Double equality with each option's value,
 * checked in the order FourPointFive, FourPoint, ThreePointFive. A null receiver, or any other
 * number, even one close to an option, gives null, so the sheet opens with no review chip
 * selected.
 */
fun Double?.getReviewFilter(): ReviewFilter? {
    return if (this == ReviewFilter.FourPointFive.value) {
        ReviewFilter.FourPointFive
    } else if (this == ReviewFilter.FourPoint.value) {
        ReviewFilter.FourPoint
    } else if (this == ReviewFilter.ThreePointFive.value) {
        ReviewFilter.ThreePointFive
    } else null
}

/**
 * Same exact-equality lookup for cleanliness, checked in the order FivePoint, FourPointNice,
 * FourPointEight. A null receiver or an unmatched value gives null.
 */
fun Double?.getCleanFilter(): CleanFilter? {
    return if (this == CleanFilter.FivePoint.value) {
        CleanFilter.FivePoint
    } else if (this == CleanFilter.FourPointNice.value) {
        CleanFilter.FourPointNice
    } else if (this == CleanFilter.FourPointEight.value) {
        CleanFilter.FourPointEight
    } else null
}

/**
 * Maps a stored promotion number to one of the seven hotel type options, checked in the same order
 * as the chips in HotelType. A null receiver or any number matching no option's value gives null.
 */
fun Int?.getHotelFilter(): HotelFilter? {
    return if (this == HotelFilter.FlashSale.value) {
        HotelFilter.FlashSale
    } else if (this == HotelFilter.Go2Choice.value) {
        HotelFilter.Go2Choice
    } else if (this == HotelFilter.SpecialOffer.value) {
        HotelFilter.SpecialOffer
    } else if (this == HotelFilter.Promotion.value) {
        HotelFilter.Promotion
    } else if (this == HotelFilter.Hot.value) {
        HotelFilter.Hot
    } else if (this == HotelFilter.New.value) {
        HotelFilter.New
    } else if (this == HotelFilter.Temp.value) {
        HotelFilter.Temp
    } else null
}
