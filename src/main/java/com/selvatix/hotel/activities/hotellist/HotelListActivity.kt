/*
 * Shows hotel search results as a map of price markers under a bottom-sheet list of hotel cards,
 * with a search header, a sort/filter bar, a modal sort sheet and a filter sheet. The screen's
 * data and flags come from the view model's flows, which the composables collect, and clicks are
 * forwarded back to view-model methods. addControls hands the launching intent to
 * getHotelListData, and onResume logs the view while onStop calls stopHandlerLogViewHotel.
 * ActivityContent composes Header, Map, HotelList and SubHeader. A user drag of the map schedules
 * a delayed cameraIdle call through the view model's handleCallAPI, and the search launchers call
 * handleDataSearch when a search screen returns RESULT_OK.
 */
package com.selvatix.hotel.activities.hotellist

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowCompat
import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.compose.Image
import com.selvatix.core.compose.TextContentXSmallRegular
import com.selvatix.hotel.models.request.GetHotelListRequest
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.Line
import com.selvatix.hotel.activities.hotellist.module.FilterHotelListBottomSheet
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.colorResource
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.extensions.locationGranted
import com.selvatix.hotel.utils.views.map.MapUtils
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.platform.LocalConfiguration
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.data.res.RoomStatusType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.ui.res.stringResource
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.data.SortHotel
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.activities.search.SearchActivity
import com.selvatix.hotel.utils.extensions.toJson
import android.os.Bundle
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextTitleSmallBold

/**
 * Hosts every composable of the screen, and viewModel is typed as HotelListViewModel through the
 * generic base class. The class-level opt-in covers the experimental Material 3 sheet APIs used by
 * HotelList and SortHotelList. Only addCollapseFab holds state in the activity itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint
class HotelListActivity : Hilt_HotelListActivity<HotelListViewModel>() {

    /**
     * Runs on every resume, not only the first, so coming back from SearchActivity logs the list
     * view again. onStop pairs with it by calling stopHandlerLogViewHotel.
     */
    override fun onResume() {
        super.onResume()

        viewModel.logViewHotelList()
    }

    // Back press first closes any open filter or sort bottom sheet.
    override fun onBackPressed() {
        // This runs outside composition, so it reads the flows' current values directly instead of
        // collected Compose state.
        val showFilterBottomSheet = viewModel.showFilterBottomSheet.value
        val showSortBottomSheet = viewModel.showSortBottomSheet.value

        if (showFilterBottomSheet || showSortBottomSheet) {
            // Both flags are cleared whichever sheet was open, so a single back press closes
            // either sheet. The activity is not finished in that case.
            viewModel.showFilterBottomSheet(false)
            viewModel.showSortBottomSheet(false)
        } else {
            super.onBackPressed()
        }
    }

    @Composable
    override fun ActivityContent() {
        // Each value read here subscribes ActivityContent to its flow, so a change to any of them
        // recomposes the whole tree below. Collection pauses while the lifecycle is below STARTED.
        val hotelMap = viewModel.hotelMap.collectAsStateWithLifecycle().value
        val showSortBottomSheet = viewModel.showSortBottomSheet.collectAsStateWithLifecycle().value
        val showFilterBottomSheet = viewModel.showFilterBottomSheet.collectAsStateWithLifecycle().value
        val showProgress = viewModel.showProgress.collectAsStateWithLifecycle().value
        // The saver keeps the camera across configuration changes and state restoration.
        // latLngCurrent at zoom 15.5 is used only when no saved state exists, so later changes to
        // latLngCurrent do not move the camera.
        val cameraPositionState: CameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState().apply {
                position = CameraPosition.fromLatLngZoom(viewModel.latLngCurrent, 15.5f)
            }
        }

        val context = LocalContext.current
        val facilitise = viewModel.facilities.collectAsStateWithLifecycle().value
        // While the camera moves, anything pending on handleCallAPI is removed, including a
        // cameraIdle posted after an earlier drag. A drag that pauses and starts again within a
        // second therefore triggers no reload in between.
        if (cameraPositionState.isMoving) {
            viewModel.handleCallAPI.removeCallbacksAndMessages(null)
        }
        if ((cameraPositionState.isMoving
                && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE)
        ) {
            // moveByGesture records that the move was started by the user's hand rather than by
            // code. The reload below needs this flag as well as the GESTURE reason.
            viewModel.moveByGesture = true
        }
        // Reload hotels a moment after the user stops dragging the map
        if ((!cameraPositionState.isMoving
                && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
                && viewModel.moveByGesture)
        ) {
            // Example: the user drags, so isMoving is true, the queue is cleared and moveByGesture
            // is set. When the drag ends, a recomposition sees isMoving false with reason GESTURE
            // and posts cameraIdle to run 1000 ms later with the composition's context and the
            // live camera state. The post happens during composition, whenever these conditions
            // hold.
            viewModel.handleCallAPI.postDelayed({
                viewModel.cameraIdle(context, cameraPositionState)
            }, 1000)

        }

        val modifier = Modifier
        // The outer Box stacks the screen content and, on top of it, the filter sheet aligned to
        // the bottom. The Column places Header, an 8dp-padded divider, then the map area, and the
        // sort sheet is added only while its flag is true.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            val modifierColumn = Modifier
            Column(
                modifier = modifierColumn,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Header()
                Line(modifier = Modifier.padding(top = 8.dp))
                Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                        // Map is drawn first and HotelList's scaffold over it, so the list sheet
                        // covers the lower part of the map. SubHeader comes last in the enclosing
                        // Box, so the sort/filter bar stays above both.
                        Map(hotelMap, cameraPositionState, showProgress)
                        HotelList()
                    }
                    SubHeader()
                }
                // SortHotelList is composed only while the flag is true. Its dismiss and close
                // actions clear the flag, which removes it from composition.
                if (showSortBottomSheet) {
                    SortHotelList()
                }
            }
            // The 48dp top padding keeps the bottom-aligned filter sheet clear of the top of the
            // screen.
            val alignModifier = modifier
                .padding(top = 48.dp)
                .align(Alignment.BottomCenter)
            // The flash-sale argument is true only when collectionForm exists and its flashSale is
            // true; a null collectionForm counts as false. The last two lambdas are the apply and
            // dismiss callbacks.
            FilterHotelListBottomSheet(
                modifier = alignModifier,
                bookingType = viewModel.hotelListData.bookingType,
                isShow = showFilterBottomSheet,
                facilitise,
                viewModel.hotelListData.filter,
                viewModel.hotelListData.hotelListMode.collectionForm?.flashSale == true,
                {
                    // The new filter is stored first, so checkApplyFilter, handleTrackingHeader
                    // and refreshHotel all see it. The sheet is closed last. The dismiss callback
                    // below closes the sheet without touching the filter.
                    viewModel.hotelListData.filter = it
                    viewModel.checkApplyFilter()
                    viewModel.handleTrackingHeader()
                    viewModel.refreshHotel()
                    viewModel.showFilterBottomSheet(false)
                },
                { viewModel.showFilterBottomSheet(false) }
            )
        }
    }

    /**
     * Draws the full-size map with its markers, then the selected hotel's card and a thin progress
     * line over it. The selection comes from hotelSelected, which Marker clicks set and empty map
     * taps clear.
     */
    @Composable
    fun Map(hotelMap: List<HotelForm>, cameraPositionState: CameraPositionState, showProgress: Boolean) {
        val context = LocalContext.current
        val boundHotel by viewModel.boundHotel.collectAsStateWithLifecycle()
        val hotelSelected by viewModel.hotelSelected.collectAsStateWithLifecycle()

        // Both settings are remembered once per entry into composition. locationGranted() is read
        // only then, so a permission granted while Map stays composed does not turn the
        // my-location layer on.
        val uiSettings by remember { mutableStateOf(MapUiSettings(myLocationButtonEnabled = false)) }
        val properties by remember {
            mutableStateOf(MapProperties(isMyLocationEnabled = locationGranted()))
        }

        Box {

            // Marker drawing goes through HotelListActivityMapContent, built with the hotel list,
            // this activity, the camera state and rememberUpdatedState wrappers for the selection
            // and bounds. The object is then invoked inside the map's content. The wrappers always
            // return the latest selected and bound values.
            GoogleMap(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                cameraPositionState = cameraPositionState,
                properties = properties,
                uiSettings = uiSettings,
                onMapClick = {
                    if (hotelSelected != null) {
                        // A tap on empty map clears the selection, which hides the summary card.
                        // The null check avoids writing null when nothing is selected.
                        viewModel.setHotelSelected(null)
                    }
                },
                content = {
                    HotelListActivityMapContent(
                        hotelMap,
                        this@HotelListActivity,
                        cameraPositionState,
                        hotelSelected = rememberUpdatedState(hotelSelected),
                        boundHotel = rememberUpdatedState(boundHotel),
                    )()
                }
            )

            // HotelView
            if (hotelSelected != null) {
                // The card floats 64dp above the bottom edge at a fixed 185dp height. A click
                // passes the selected hotel to onClickHotelList, the same call a list card makes.
                Surface(
                    onClick = { viewModel.onClickHotelList(context, hotelSelected!!) },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 64.dp)
                        .height(185.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    shape = RoundedCornerShape(8.dp),
                    shadowElevation = 12.dp,
                    content = {
                        HotelSummary(
                            hotelForm = hotelSelected,
                            modifier = Modifier.fillMaxHeight(),
                        )
                    }
                )
            }

            if (showProgress) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .padding(top = 36.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .align(Alignment.TopCenter),
                    color = colorResource(id = R.color.primary_normal),
                )
            }
        }
    }

    /**
     * Draws one hotel's marker, and its icon is rebuilt on every recomposition from the price
     * text, the selection and the top and isGo2Choice values. The selected marker gets a different
     * icon and a higher zIndex.
     */
    @Composable
    fun Marker(hotelForm: HotelForm, isSelected: Boolean) {
        val context = LocalContext.current
        val image = MapUtils.createIconMarker(
            context,
            MapUtils.getPrice(hotelForm),
            isSelected,
            hotelForm.top,
            hotelForm.isGo2Choice,
        )

        // Returning true consumes the click, so the map skips its own default handling. A tap on
        // an unselected marker selects it and opens its info window by hand. A tap on the marker
        // that is already selected does nothing.
        Marker(
            state = MarkerState(position = LatLng(hotelForm.latitude, hotelForm.longitude)),
            icon = image,
            // Draw the selected marker above the others
            zIndex = if (isSelected) 1f else 0f,
            onClick = {
                if (!isSelected) {
                    viewModel.setHotelSelected(hotelForm)
                    it.showInfoWindow()
                }

                true
            }
        )
    }

    // HotelList composable: it collects the screen's state, runs the side effects
    // for impressions, scrolling and the bottom sheet, and builds the sheet scaffold.
    //
    // Helpers declared elsewhere in this class and used here:
    // private fun isLogImpressionFirstTime(state: State<Boolean>): Boolean
    // private fun isScrollToTop(state: State<Boolean>): Boolean
    // private fun sheetValueOf(state: State<out SheetValue>): SheetValue
    // private fun fullyVisibleIndicesOf(state: State<out List<Int>>): List<Int>
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @Suppress("NewApi")
    fun HotelList() {
        val context = LocalContext.current
        // This launcher is handed to the list content so rows inside the sheet can open a screen
        // for a result. Only RESULT_OK reaches handleDataSearch, and any other result code is
        // ignored.
        val changeDataSearchLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    viewModel.handleDataSearch(context)
                }
            }
        // hotelListPaging is nullable. When it is null, result is null and the list content
        // receives null instead of paged items.
        val result = viewModel.hotelListPaging?.collectAsLazyPagingItems()
        val logImpressionFirstTime = viewModel.logImpressionFirstTime.collectAsStateWithLifecycle()
        val isScrollToTop = viewModel.scrollToTop.collectAsStateWithLifecycle()
        // indexScroll is shared by the scroll-to-top effect, the impression checks, the visibility
        // tracking and the LazyColumn, so all of them see the same scroll position.
        val indexScroll = rememberLazyListState()
        val visibilityBottomSheet = viewModel.sheetValue.collectAsStateWithLifecycle()
        val hotelRequest = viewModel.getHotelRequest.collectAsStateWithLifecycle()

        // The effect is keyed by the context, so it runs once when this branch enters composition.
        // It runs again only if scrollToTop turns false and then true, or the context changes.
        if (isScrollToTop(isScrollToTop)) {
            LaunchedEffect(LocalContext.current) {
                indexScroll.scrollToItem(0)
                // The activity's addCollapseFab and the view model's flag are both set to true
                // after the jump to item 0.
                this@HotelListActivity.setParameterAddCollapseFab(
                    true
                )
                this@HotelListActivity.viewModel.setParameterAddCollapseFab(
                    true
                )
            }
        }

        // With skipHiddenState, the sheet can only rest expanded or partially expanded. sheetValue
        // is read for initialValue only on first composition; later changes go through the effects
        // further down.
        val lazySheetState = rememberStandardBottomSheetState(
            initialValue = sheetValueOf(visibilityBottomSheet),
            skipHiddenState = true
        )
        val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = lazySheetState
        )

        // True only when the paging snapshot already holds items and a collectionForm is present.
        // A null result or an empty snapshot gives false.
        val delayLogImpression =
            result?.itemSnapshotList?.isNotEmpty() == true && viewModel.hotelListData.hotelListMode.collectionForm != null

        // While logImpressionFirstTime is true, every recomposition checks the visible items, and
        // the flag is cleared after the first successful log so it happens once. In the delayed
        // case more than one visible item is needed, so a single visible item logs nothing until a
        // second one appears. Otherwise one item is enough, and false is passed on.
        if (isLogImpressionFirstTime(logImpressionFirstTime)) {
            if (delayLogImpression) {
                if (viewModel.getItemVisible(indexScroll).size > 1) {
                    viewModel.setDelayLogImpression(viewModel.getItemVisible(indexScroll), true)
                    viewModel.changeStatusLogImpressFirstTime(false)
                }
            } else {
                if (viewModel.getItemVisible(indexScroll).isNotEmpty()) {
                    viewModel.setDelayLogImpression(viewModel.getItemVisible(indexScroll), delayLogImpression)
                    viewModel.changeStatusLogImpressFirstTime(false)
                }
            }
        }

        // The derived state re-evaluates when the list layout changes and reports a new list only
        // when the set of fully shown indices changes. It keeps the items for which
        // getVisibleThresholdPercentage returns exactly 100. Example: rows 0 to 3 are laid out
        // with 0 and 3 cut off, giving [1, 2].
        val setOfVisibleItems = remember {
            derivedStateOf {
                indexScroll.layoutInfo.visibleItemsInfo.filter {
                    viewModel.getVisibleThresholdPercentage(
                        indexScroll,
                        it.index
                    ) == 100
                }.map {
                    it.index
                }
            }
        }
        val list = fullyVisibleIndicesOf(setOfVisibleItems)
        // Keyed by the list, so setIndexVisible runs only when the fully visible indices change.
        // It receives a mutable copy read from the same derived state.
        LaunchedEffect(list) {
            viewModel.setIndexVisible(fullyVisibleIndicesOf(setOfVisibleItems).toMutableList())
        }

        // Runs once each time HotelList enters composition. It sets a white status bar with dark
        // icons and a white window background, and sets the collapse-fab flags on both the
        // activity and the view model to true.
        LaunchedEffect(Unit) {
            this@HotelListActivity.setConfigStatusBar(ThemeColor.backgroundStatusBar, isWhiteText = false)
            this@HotelListActivity.setLightWhiteStatusBar(true)
            this@HotelListActivity.setParameterAddCollapseFab(true)
            this@HotelListActivity.viewModel.setParameterAddCollapseFab(true)

            this@HotelListActivity.setBackgroundColorActivity(ThemeColor.backgroundWhiteColor)
        }

        // Each branch's effect is keyed by Unit, so it runs when its branch enters composition. A
        // change between Expanded and PartiallyExpanded swaps branches and animates the sheet,
        // while repeating the same value does nothing. Any other value animates nothing.
        if (sheetValueOf(visibilityBottomSheet) == SheetValue.Expanded) {
            LaunchedEffect(Unit) {
                bottomSheetScaffoldState.bottomSheetState.expand()
            }
        } else if (sheetValueOf(visibilityBottomSheet) == SheetValue.PartiallyExpanded) {
            LaunchedEffect(Unit) {
                bottomSheetScaffoldState.bottomSheetState.partialExpand()
            }
        }

        // Only the sheet carries content here. The scaffold body is empty, and the map comes from
        // the sibling composed before HotelList in ActivityContent.
        BottomSheetScaffold(sheetContent = {
            hotelListContent(
                indexScroll,
                result,
                hotelRequest,
                context,
                changeDataSearchLauncher
            )
        },
            scaffoldState = bottomSheetScaffoldState,
            sheetContainerColor = Color.White,
            content = {}
        )
    }

    /**
     * One hotel card in the list. A click forwards the hotel to onClickHotelList.
     */
    @Composable
    fun Hotel(
        hotelForm: HotelForm,
        position: Int,
        lazyListState: LazyListState,
    ) {
        // These drag states belong to this card's place in composition, so a card composed anew
        // starts with fresh values, and hotelEffect resets them once on entry.
        val isPagerControlDragging = remember { mutableStateOf(false) }
        val pagerControlDraggingDistance = remember { mutableStateOf(0L) }

        LaunchedEffect(Unit) {
            hotelEffect(isPagerControlDragging, pagerControlDraggingDistance)
        }

        val context = LocalContext.current
        val configuration = LocalConfiguration.current

        // Image Height
        val imageHeight = (configuration.screenWidthDp.dp - 40.dp) * 155 / 327
        val clip = RoundedCornerShape(size = 8.dp)

        // Padding on the start, top and end only, so consecutive cards are spaced 16dp apart by
        // each card's top padding.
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

    @Composable
    fun HotelPlaceHolder() {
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

    /**
     * Shows the duration and room status in one row joined by a middle dot, or only the one that
     * is non-empty, or nothing when both are empty.
     */
    @Composable
    fun DurationHotel(hotelForm: HotelForm) {
        val context = LocalContext.current
        // Both texts come from the view model as strings, and an empty string means that part is
        // hidden.
        val roomStatus = viewModel.getRoomStatus(context, hotelForm)
        val duration = viewModel.getDuration(context, hotelForm)
        // Red applies only when the status type equals the SoldOut ordinal, so the stored int has
        // to follow the enum's declaration order. A null roomStatus gives false.
        val colorTextRed =
            hotelForm.roomStatus?.type == RoomStatusType.SoldOut.ordinal
        if (duration.isNotEmpty() && roomStatus.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                TextContentXSmallSemiBold(
                    text = duration,
                    modifier = Modifier.padding(top = 12.dp),
                    color = R.color.color_accent,
                    maxLines = 1
                )

                // Example: "2 hours" with a sold-out status shows the duration in the accent color
                // followed by " · Sold out" in red.
                TextContentXSmallSemiBold(
                    text = " \u00B7 $roomStatus",
                    modifier = Modifier.padding(top = 12.dp),
                    color = if (colorTextRed) R.color.secondary_red else R.color.color_accent,
                    maxLines = 1
                )
            }
        } else if (duration.isNotEmpty()) {
            TextContentXSmallSemiBold(
                text = duration,
                modifier = Modifier.padding(top = 12.dp),
                color = R.color.color_accent,
                maxLines = 1
            )
        } else if (roomStatus.isNotEmpty()) {
            TextContentXSmallSemiBold(
                text = roomStatus,
                modifier = Modifier.padding(top = 12.dp),
                color = if (colorTextRed) R.color.secondary_red else R.color.color_accent,
                maxLines = 1
            )
        }
    }

    /**
     * Sort and filter share the width equally, split by a 1dp divider. Tapping either half only
     * sets the flag that ActivityContent reads to show its sheet.
     */
    @Composable
    fun SubHeader() {
        val stateSort by viewModel.sortSelected.collectAsStateWithLifecycle()
        // isApplyFilter() returns a flow, and its latest value decides whether the filter dot is
        // shown.
        val stateFilter by viewModel.isApplyFilter().collectAsStateWithLifecycle()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f)
                        .noRippleClickable {
                            viewModel.showSortBottomSheet(true)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ImageResource(
                        resId = R.drawable.ic_theme_sort,
                        modifier = Modifier.padding(
                            horizontal = 0.dp,
                            vertical = 8.dp
                        )
                    )
                    Box(modifier = Modifier.width(8.dp))
                    TextContentSmallSemiBold(text = stringResource(R.string.sort))
                    // Red dot marks a sort other than the default one
                    if (stateSort != SortHotel.Default) {
                        // Padding comes before background, so the drawn dot is 6 − 2 = 4dp wide by
                        // 4dp tall. The 24dp rounding turns it into a circle.
                        Box(
                            modifier = Modifier
                                .width(6.dp)
                                .height(4.dp)
                                .padding(start = 2.dp)
                                .background(
                                    color = colorResource(R.color.semantic_red),
                                    shape = RoundedCornerShape(24.dp)
                                )
                        )
                    }
                }

                // A 1dp by 28dp vertical divider between the two equal-weight halves.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(28.dp)
                        .background(colorResource(R.color.border_line_on_surface))
                )

                // The filter half puts its 8dp vertical padding on the Row, while the sort half
                // puts it on the icon.
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = 0.dp,
                            vertical = 8.dp
                        )
                        .weight(1f)
                        .noRippleClickable {
                            viewModel.showFilterBottomSheet(true)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    ImageResource(resId = R.drawable.ic_theme_filter)
                    Box(modifier = Modifier.width(8.dp))
                    TextContentSmallSemiBold(text = stringResource(R.string.filter_hotel_list))
                    // Red dot marks an applied filter
                    if (stateFilter) {
                        Box(
                            modifier = Modifier
                                .width(6.dp)
                                .height(4.dp)
                                .padding(start = 2.dp)
                                .background(
                                    color = colorResource(R.color.semantic_red),
                                    shape = RoundedCornerShape(24.dp)
                                )
                        )
                    }
                }
            }
            Line()
        }
    }

    /** Header bar with the back button and the search field showing title, booking type and time. */
    @Composable
    fun Header() {
        val title by viewModel.title.collectAsStateWithLifecycle()
        val time by viewModel.time.collectAsStateWithLifecycle()
        val bookingType by viewModel.bookingType.collectAsStateWithLifecycle()
        val contextDialog = LocalContext.current
        // Handles results the same way as the list's launcher: only RESULT_OK calls
        // handleDataSearch.
        val launcherSearch =
            rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { activityResult ->
                if (activityResult.resultCode == RESULT_OK) {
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
                // The 16dp start and 12dp end padding place the icon inside the 48dp circular
                // touch area.
                ImageResource(
                    resId = R.drawable.ic_system_back,
                    modifier =
                        Modifier
                            .padding(start = 16.dp, end = 12.dp)
                            .align(Alignment.Center),
                )
            }
            // Background is drawn before clip, and clip comes before clickable, so the ripple
            // stays inside the 25dp rounded pill.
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
                            // The search data is serialised with toJson into the "DATA_SEARCH"
                            // extra, and SearchActivity is opened for a result that launcherSearch
                            // receives.
                            val dataSearch = viewModel.getDataSearch(this@HotelListActivity)
                            val intent = Intent(this@HotelListActivity, SearchActivity::class.java)
                            intent.putExtra("DATA_SEARCH", dataSearch.toJson())
                            launcherSearch.launch(intent)
                        },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                ImageResource(
                    resId = R.drawable.ic_search_left,
                    modifier = Modifier.padding(start = 20.dp),
                )
                Column(
                    modifier = Modifier.padding(start = 20.dp, top = 6.dp, bottom = 6.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TextContentSmallSemiBold(title, color = R.color.color_black)
                    val context = LocalContext.current
                    // Known booking types get their label plus " · ", and any other value gives no
                    // prefix. Example: Overnight with time "20:00" shows the overnight label, " ·
                    // " and "20:00".
                    val type =
                        when (bookingType) {
                            BookingType.Hourly -> context.getString(R.string.label_hourly) + " · "
                            BookingType.Overnight -> context.getString(R.string.label_overnight) + " · "
                            BookingType.Daily -> context.getString(R.string.label_daily) + " · "
                            else -> ""
                        }
                    // An empty time shows the anytime_hourly string instead. ifEmpty is inline, so
                    // stringResource can be called in its lambda.
                    val timeLabel = time.ifEmpty { stringResource(id = R.string.anytime_hourly) }

                    TextContentXSmallSemiBold(
                        text = type + timeLabel,
                        color = R.color.gray_scale_08,
                    )
                }
            }
        }
    }

    /**
     * A modal sheet with five sort options, where the option equal to sortSelected gets the
     * checked icon. Each row runs a HotelListActivitySortBy… object built with this activity.
     * Dismissing the sheet or tapping close clears showSortBottomSheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SortHotelList() {
        val sortSelected by viewModel.sortSelected.collectAsStateWithLifecycle()
        // skipPartiallyExpanded = false allows the sheet to rest half-open.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        // Zero insets let the sheet reach the bottom edge under the system bars, and the 50dp box
        // at the end leaves room there.
        val contentColorFor = WindowInsets(0, 0, 0, 0)
        ModalBottomSheet(
            onDismissRequest = { viewModel.showSortBottomSheet(false) },
            sheetState = sheetState,
            dragHandle = null,
            windowInsets = contentColorFor,
        ) {
            Column(
                modifier = Modifier.background(Color.White)
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Box(
                        modifier = Modifier
                            .size(56.dp)
                            .clip(CircleShape)
                            .clickable { viewModel.showSortBottomSheet(false) },
                    ) {
                        ImageResource(
                            resId = R.drawable.ic_system_close,
                            modifier = Modifier
                                .align(Alignment.Center)
                        )
                    }
                    // The title is centred across the full width in the same Box as the 56dp close
                    // button, which sits at the start.
                    TextTitleSmallBold(
                        text = stringResource(id = R.string.sort_by),
                        modifier = Modifier.align(Alignment.Center),
                        color = R.color.gray_scale_08
                    )
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(
                        modifier = Modifier.noRippleClickable {
                            // The click builds the handler with this activity and invokes it at
                            // once.
                            HotelListActivitySortByDefault(this@HotelListActivity)()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextContentSmallRegular(
                            text = stringResource(id = R.string.best_match_sort),
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        )
                        // The checked icon marks the option equal to sortSelected, and the other
                        // rows show the unchecked icon; the same applies to each option below.
                        ImageResource(resId = if (sortSelected == SortHotel.Default) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
                    }
                    Line(thickness = 1.dp)
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(
                        modifier = Modifier.noRippleClickable {
                            HotelListActivitySortByDistance(this@HotelListActivity)()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextContentSmallRegular(
                            text = stringResource(id = R.string.distance_sort),
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        )
                        ImageResource(resId = if (sortSelected == SortHotel.Distance) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
                    }
                    Line(thickness = 1.dp)
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(
                        modifier = Modifier.noRippleClickable {
                            HotelListActivitySortByRatingReview(this@HotelListActivity)()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextContentSmallRegular(
                            text = stringResource(id = R.string.rating_srot),
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        )
                        ImageResource(resId = if (sortSelected == SortHotel.RatingReview) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
                    }
                    Line(thickness = 1.dp)
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(
                        modifier = Modifier.noRippleClickable {
                            HotelListActivitySortByPriceIncreasing(this@HotelListActivity)()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextContentSmallRegular(
                            text = stringResource(id = R.string.price_increase_sort),
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        )
                        ImageResource(resId = if (sortSelected == SortHotel.PriceIncreasing) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
                    }
                    Line(thickness = 1.dp)
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(
                        modifier = Modifier.noRippleClickable {
                            HotelListActivitySortByPriceDecreasing(this@HotelListActivity)()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextContentSmallRegular(
                            text = stringResource(id = R.string.price_decrease_sort),
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        )
                        ImageResource(resId = if (sortSelected == SortHotel.PriceDecreasing) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
                    }
                }
                // A 50dp spacer that keeps the last option clear of the bottom edge.
                Box(
                    modifier = Modifier.height(50.dp)
                )

            }


        }
    }

    /**
     * Hands the launching intent to the view model, which reads the list parameters from it. The
     * saved bundle is not read here.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        viewModel.getHotelListData(intent)
    }

    /**
     * Counterpart to onResume's logging: the view model stops its view-logging handler once the
     * screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        viewModel.stopHandlerLogViewHotel()
    }

    /**
     * Each helper returns state.value. Called from HotelList, the read subscribes it, so a change
     * in the flow recomposes HotelList.
     */
    private fun isLogImpressionFirstTime(state: State<Boolean>): Boolean = state.value

    private fun isScrollToTop(state: State<Boolean>): Boolean = state.value

    private fun sheetValueOf(state: State<out SheetValue>): SheetValue = state.value

    private fun fullyVisibleIndicesOf(state: State<out List<Int>>): List<Int> = state.value

    /** The list body of the bottom sheet: header, hotel rows, placeholders, errors or the empty state. */
    @Composable
    private fun hotelListContent(
        indexScroll: LazyListState,
        result: LazyPagingItems<HotelForm>?,
        hotelRequest: State<GetHotelListRequest>,
        context: Context,
        launcherSearch: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) {
        // Full height, so the sheet's size and resting places stay the same while pages load. Sized to its rows, the
        // first page moved them during the sheet's opening expand and left it off them; the next page dropped it to its peek.
        LazyColumn(
            modifier = Modifier.fillMaxHeight().fillMaxWidth(),
            state = indexScroll,
            content = HotelListLazyColumnContent(result, this, indexScroll, hotelRequest, context, launcherSearch)
        )
    }

    /** A new card starts with no drag in progress on its image. */
    private fun hotelEffect(isDragging: MutableState<Boolean>, draggingDistance: MutableState<Long>) {
        isDragging.value = false
        draggingDistance.value = 0L
    }

    /** A hotel card: photo, name, area, rating, duration and room status, then the price. */
    @Composable
    private fun hotelContent(imageHeight: Dp, hotelForm: HotelForm) {
        // The photo fills the card width at the height passed in, which keeps the ratio set in
        // Hotel.
        Column(modifier = Modifier.fillMaxWidth()) {
            Image(
                url = hotelForm.imagePath ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight),
            )
            Column(modifier = Modifier.padding(12.dp)) {
                TextContentSmallSemiBold(hotelForm.name, maxLines = 2)
                // District and province are joined with ", " after null and empty values are
                // dropped. Example: district "D1" with no province gives "D1", and neither gives
                // an empty line.
                TextContentXSmallRegular(
                    listOfNotNull(hotelForm.districtName, hotelForm.provinceName)
                        .filter { it.isNotEmpty() }.joinToString(", ")
                )
                // The rating line appears only when there is at least one review, for example "★
                // 4.5 (12)".
                if (hotelForm.totalReview > 0) {
                    TextContentXSmallRegular("\u2605 ${hotelForm.averageMark} (${hotelForm.totalReview})")
                }
                DurationHotel(hotelForm)
                // The price comes from the same MapUtils.getPrice call the marker icon uses,
                // aligned to the card's end.
                TextContentSmallSemiBold(
                    MapUtils.getPrice(hotelForm),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.End)
                )
            }
        }
    }

    /** Grey blocks where hotelContent puts the photo, the name and the price. */
    @Composable
    private fun placeholderContent(imageHeight: Dp) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight)
                    .background(colorResource(R.color.surface_on_surface))
            )
            Column(modifier = Modifier.padding(12.dp)) {
                // A 160 × 12dp bar for the name, then a 90 × 8dp bar 8dp below it.
                Box(
                    modifier = Modifier
                        .width(160.dp)
                        .height(12.dp)
                        .background(colorResource(R.color.surface_on_surface), RoundedCornerShape(2.dp))
                )
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(90.dp)
                        .height(8.dp)
                        .background(colorResource(R.color.surface_on_surface), RoundedCornerShape(2.dp))
                )
            }
        }
    }

    /** The selected hotel's card on the map. */
    @Composable
    private fun HotelSummary(hotelForm: HotelForm?, modifier: Modifier) {
        // A null hotel draws nothing; Map calls this only inside its non-null check.
        if (hotelForm == null) return
        Row(modifier = modifier.fillMaxWidth()) {
            Image(
                url = hotelForm.imagePath ?: "",
                modifier = Modifier
                    .fillMaxHeight()
                    .width(120.dp),
            )
            Column(modifier = Modifier.padding(12.dp)) {
                TextContentSmallSemiBold(hotelForm.name, maxLines = 2)
                // Shows the district only, or an empty line when it is null. Unlike the list card,
                // it shows no province or rating.
                TextContentXSmallRegular(hotelForm.districtName ?: "")
                DurationHotel(hotelForm)
                TextContentSmallSemiBold(MapUtils.getPrice(hotelForm), modifier = Modifier.padding(top = 8.dp))
            }
        }
    }

    /**
     * Paints the status bar with the given color. isWhiteText = false sets light-bar appearance,
     * which gives dark icons.
     */
    private fun setConfigStatusBar(color: Color, isWhiteText: Boolean) {
        window.statusBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isWhiteText
    }

    /**
     * Sets only the icon appearance: true gives dark icons for a light bar.
     */
    private fun setLightWhiteStatusBar(light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    /**
     * Colors the window's decor view, which shows wherever the composables draw nothing.
     */
    private fun setBackgroundColorActivity(color: Color) {
        window.decorView.setBackgroundColor(color.toArgb())
    }

    /**
     * Activity-side copy of the collapse-fab setting. HotelList sets it together with
     * viewModel.setParameterAddCollapseFab, both to true.
     */
    private var addCollapseFab = false

    private fun setParameterAddCollapseFab(value: Boolean) {
        addCollapseFab = value
    }

    /**
     * Both colors are white: one for the status bar, the other for the decor background.
     */
    private object ThemeColor {
        val backgroundStatusBar = Color.White
        val backgroundWhiteColor = Color.White
    }
}
