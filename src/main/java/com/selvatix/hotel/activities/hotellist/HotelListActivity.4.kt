package com.selvatix.hotel.activities.hotellist

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint

// HotelList composable: it collects the screen's state, runs the side effects
// for impressions, scrolling and the bottom sheet, and builds the sheet scaffold.
//
// Helpers declared elsewhere in this class and used here:
// private fun isLogImpressionFirstTime(state: State<Boolean>): Boolean
// private fun isScrollToTop(state: State<Boolean>): Boolean
// private fun sheetValueOf(state: State<out SheetValue>): SheetValue
// private fun fullyVisibleIndicesOf(state: State<out List<Int>>): List<Int>
@AndroidEntryPoint
class HotelListActivity : BaseComponentActivity<HotelListViewModel>() {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @Suppress("NewApi")
    fun HotelList() {
        val context = LocalContext.current
        val changeDataSearchLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only an OK result reloads the search. A cancelled search changes nothing.
                if (it.resultCode == RESULT_OK) {
                    viewModel.handleDataSearch(context)
                }
            }
        // This is null when there is no paging flow, which makes delayLogImpression false.
        val result = viewModel.hotelListPaging?.collectAsLazyPagingItems()
        val logImpressionFirstTime = viewModel.logImpressionFirstTime.collectAsStateWithLifecycle()
        val isScrollToTop = viewModel.scrollToTop.collectAsStateWithLifecycle()
        val indexScroll = rememberLazyListState()
        val visibilityBottomSheet = viewModel.sheetValue.collectAsStateWithLifecycle()
        val hotelRequest = viewModel.getHotelRequest.collectAsStateWithLifecycle()

        if (isScrollToTop(isScrollToTop)) {
            // The key never changes, so the scroll runs once each time this branch enters
            // composition; the flag must turn false and back to true to scroll again.
            LaunchedEffect(LocalContext.current) {
                indexScroll.scrollToItem(0)
                (this@HotelListActivity as BaseComponentActivity<*>).setParameterAddCollapseFab(
                    true
                )
                (this@HotelListActivity as BaseComponentActivity<*>).viewModel.setParameterAddCollapseFab(
                    true
                )
            }
        }

        // initialValue is read only on first composition. Later sheet changes reach the sheet
        // through the effects below. skipHiddenState keeps the sheet from ever being fully hidden.
        val lazySheetState = rememberStandardBottomSheetState(
            initialValue = sheetValueOf(visibilityBottomSheet),
            skipHiddenState = true
        )
        val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
            bottomSheetState = lazySheetState
        )

        val delayLogImpression =
            result?.itemSnapshotList?.isNotEmpty() == true && viewModel.hotelListData.hotelListMode.collectionForm != null

        if (isLogImpressionFirstTime(logImpressionFirstTime)) {
            if (delayLogImpression) {
                // When the list has items and a collection form is set, the first impression waits
                // until more than one item is visible. The flag is then cleared, so this logs only
                // once.
                if (viewModel.getItemVisible(indexScroll).size > 1) {
                    viewModel.setDelayLogImpression(viewModel.getItemVisible(indexScroll), true)
                    viewModel.changeStatusLogImpressFirstTime(false)
                }
            } else {
                if (viewModel.getItemVisible(indexScroll).isNotEmpty()) {
                    // delayLogImpression is always false in this branch.
                    viewModel.setDelayLogImpression(viewModel.getItemVisible(indexScroll), delayLogImpression)
                    viewModel.changeStatusLogImpressFirstTime(false)
                }
            }
        }

        // derivedStateOf recomposes readers only when the set of fully visible indices changes,
        // not on every scroll frame.
        val setOfVisibleItems = remember {
            derivedStateOf {
                indexScroll.visibleItemsInfo.filter {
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
        // Keyed on the list, so the view model is updated each time the fully visible indices
        // change.
        LaunchedEffect(list) {
            viewModel.setIndexVisible(fullyVisibleIndicesOf(setOfVisibleItems).toMutableList())
        }

        LaunchedEffect(Unit) {
            this@HotelListActivity.setConfigStatusBar(ThemeColor.backgroundStatusBar, isWhiteText = false)
            this@HotelListActivity.setLightWhiteStatusBar(true)
            this@HotelListActivity.setParameterAddCollapseFab(true)
            this@HotelListActivity.viewModel.setParameterAddCollapseFab(true)

            this@HotelListActivity.setBackgroundColorActivity(ThemeColor.backgroundWhiteColor)
        }

        // Each branch restarts its effect when entered, so switching between Expanded and
        // PartiallyExpanded animates the sheet once per switch.
        if (sheetValueOf(visibilityBottomSheet) == SheetValue.Expanded) {
            LaunchedEffect(Unit) {
                bottomSheetScaffoldState.bottomSheetState.expand()
            }
        } else if (sheetValueOf(visibilityBottomSheet) == SheetValue.PartiallyExpanded) {
            LaunchedEffect(Unit) {
                bottomSheetScaffoldState.bottomSheetState.partialExpand()
            }
        }

        // All visible content sits in the sheet, so the body is empty.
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
}
