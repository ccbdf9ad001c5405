/*
 * Shows pending items on two tabs, Processing and Processed, where each page is a paged list with
 * swipe-to-refresh. Both composables get the same pending sub-view-model from the shared
 * JoyXuViewModel, which supplies the two paging flows and a refreshing flag. Tapping a tab stores
 * that tab's flow in viewModel.pageOption and then animates the pager; swiping between pages does
 * not set it. Each page renders JoyXuList with its filter, and JoyXuList picks the matching flow,
 * collects it and passes the items to joyXuListItems.
 */
package com.selvatix.hotel.feature.joyxu.joyxupending

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.collectAsLazyPagingItems
import com.selvatix.core.compose.NavigationBar
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.joyxu.JoyXuViewModel
import com.selvatix.hotel.feature.joyxu.joyxulist.JoyXuFilter
import com.selvatix.hotel.feature.joyxu.joyxulist.joyXuListItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun JoyXuPendingScreen(
    viewModel: JoyXuViewModel
){

    val joyXuPendingViewModel = viewModel.getJoyXuPendingViewModel()
    // The order of this list fixes the index mapping used everywhere below: index 0 is Processing
    // and index 1 is Processed, and both the onClick when and the pager when depend on it.
    val listTitle = listOf(
        JoyXuFilter.Processing.name,
        JoyXuFilter.Processed.name
    )
    // The page count comes from the title list, so there are two pages; adding a title without new
    // when branches would give a page that renders nothing.
    val pagerState = rememberPagerState {
        listTitle.size
    }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NavigationBar(
            title = stringResource(id = R.string.processing_status),
            actionLeft = {
                viewModel.setPopScreen(true)
            }
        )

        TabRow(
            modifier = Modifier
                .padding(top = 2.dp)
                .background(color = Color.White),
            selectedTabIndex = pagerState.currentPage,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    height = 1.dp,
                    color = colorResource(id = R.color.primary_normal)
                )
            },
            divider = {},
            tabs = {
                listTitle.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            viewModel.pageOption = when (index) {
                                // The tab index is matched to its flow, so tapping the first tab
                                // sets pageOption to the processing paging flow.
                                0 -> {
                                    joyXuPendingViewModel.joyXuProcessingPaging
                                }
                                1 -> {
                                    joyXuPendingViewModel.joyXuProcessedPaging
                                }
                                else -> {
                                    // With two titles this branch is never reached, but if it
                                    // were, pageOption would be cleared to null.
                                    null
                                }
                            }
                            coroutineScope.launch {
                                // animateScrollToPage is a suspend function, so it runs in the
                                // composition-bound scope and is cancelled if the screen leaves
                                // composition.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        modifier = Modifier.background(Color.White),
                        text = {
                            Text(
                                text = title,
                                fontWeight = if (pagerState.currentPage != index){
                                    FontWeight.Normal
                                }else{
                                    FontWeight.Bold
                                }
                            )
                        }
                    )
                }
            }
        )
        // weight(1f) lets the pager take all the height left under the navigation bar and the tab
        // row.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ){
            // The lambda parameter is the page index; any index other than 0 or 1 shows an empty
            // page.
            when(it){
                0 -> {
                    joyXuPendingViewModel.joyXuProcessingPaging
                    JoyXuList(
                        viewModel = viewModel,
                        joyXuFilter = JoyXuFilter.Processing
                    )
                }
                1 -> {
                    JoyXuList(
                        viewModel = viewModel,
                        joyXuFilter = JoyXuFilter.Processed
                    )
                }
            }
        }
    }
}

@Composable
fun JoyXuList(
    viewModel: JoyXuViewModel,
    joyXuFilter: JoyXuFilter
){
    val joyXuPendingViewModel = viewModel.getJoyXuPendingViewModel()
    // Both paging flows are nullable, so this may be null; in that case refresh does nothing and
    // null items are passed to joyXuListItems.
    val joyXuProcessingPaging = if (joyXuFilter == JoyXuFilter.Processing) {
        joyXuPendingViewModel.joyXuProcessingPaging?.collectAsLazyPagingItems()
    } else {
        joyXuPendingViewModel.joyXuProcessedPaging?.collectAsLazyPagingItems()
    }
    // This flag lives on the shared pending view-model, not on a single tab, so both pages show
    // the refresh indicator at the same time.
    val isRefreshing by joyXuPendingViewModel.isRefreshing.collectAsState()
    val refreshState = rememberSwipeRefreshState(isRefreshing)

    // The indicator follows the view-model's isRefreshing flag, not the paging load state, while
    // onRefresh reloads only this page's LazyPagingItems.
    SwipeRefresh(
        state = refreshState,
        onRefresh = {
            joyXuProcessingPaging?.refresh()
        },
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // The filter is passed along with the items, so the shared item builder is told which
            // tab it is rendering.
            joyXuListItems(joyXuProcessingPaging, viewModel, joyXuFilter)
        }
    }
}
