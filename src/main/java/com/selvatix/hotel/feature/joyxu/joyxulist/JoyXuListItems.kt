package com.selvatix.hotel.feature.joyxu.joyxulist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.compose.TextContentXSmallRegular
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.mutableStateOf
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.joyxu.JoyXuViewModel
import com.selvatix.hotel.models.form.PointForm
import com.selvatix.hotel.utils.extensions.formatNumber

// Written from their callers (the list and pending screens' singletons, the header filter items); the other
// version's JoyXuScreen that held them is not in the sources.

/** Shimmer row standing for one point-history entry while the page loads. */
@Composable
fun ItemJoyXuPlaceHolder() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .placeholder(true, highlight = PlaceholderHighlight.shimmer())
        )
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Box(
                modifier = Modifier
                    .width(180.dp)
                    .height(16.dp)
                    .placeholder(true, highlight = PlaceholderHighlight.shimmer())
            )
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(14.dp)
                    .placeholder(true, highlight = PlaceholderHighlight.shimmer())
            )
        }
        Box(
            modifier = Modifier
                .width(60.dp)
                .height(16.dp)
                .placeholder(true, highlight = PlaceholderHighlight.shimmer())
        )
    }
}

/** One filter chip of the list header: highlighted when it is the current filter; a tap applies it. */
@Composable
fun ItemJoyXuStatus(joyXuListViewModel: JoyXuListViewModel, joyXuFilter: JoyXuFilter, joyXuStatus: JoyXuFilter?) {
    val selected = joyXuStatus == joyXuFilter
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .background(
                color = colorResource(id = if (selected) R.color.primary_00 else R.color.surface_03),
                shape = RoundedCornerShape(22.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = if (selected) R.color.color_primary_ontap else R.color.surface_03),
                shape = RoundedCornerShape(22.dp)
            )
            .clip(RoundedCornerShape(22.dp))
            .noRippleClickable {
                if (!selected) joyXuListViewModel.setJoyXuStatus(joyXuFilter)
            },
    ) {
        TextContentSmallSemiBold(
            text = joyXuFilter.name,
            modifier = Modifier.padding(vertical = 10.dp, horizontal = 16.dp),
            color = if (selected) R.color.color_primary else R.color.gray_scale_08,
        )
    }
}

/**
 * The rows of one point-history list: placeholders during the first load, the entries divided by lines,
 * the empty notice when the loaded list is empty, and a loading row while the next page comes.
 */
fun LazyListScope.joyXuListItems(items: LazyPagingItems<PointForm>?, viewModel: JoyXuViewModel, joyXuFilter: JoyXuFilter) {
    if (items == null) return
    val refresh = items.loadState.refresh
    when {
        refresh is LoadState.Loading && items.itemCount == 0 -> {
            item(content = ComposableSingletonsJoyXuScreenKt.lambda_2)
            item(content = ComposableSingletonsJoyXuScreenKt.lambda_3)
            item(content = ComposableSingletonsJoyXuScreenKt.lambda_4)
            item(content = ComposableSingletonsJoyXuScreenKt.lambda_5)
        }
        refresh is LoadState.NotLoading && items.itemCount == 0 ->
            item(content = joyXuEmptyContent(mutableStateOf(joyXuFilter)))
        else -> {
            items(items.itemCount) { index ->
                items[index]?.let { ItemJoyXu(it) }
                if (index < items.itemCount - 1) ComposableSingletonsJoyXuScreenKt.lambda_1(this)
            }
            if (items.loadState.append is LoadState.Loading) item(content = ComposableSingletonsJoyXuScreenKt.lambda_6)
        }
    }
}

/** One point-history entry: what it was for, when, and the signed amount. */
@Composable
fun ItemJoyXu(pointForm: PointForm) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            TextContentSmallSemiBold(text = pointForm.name ?: pointForm.hotelName ?: pointForm.mileageName)
            TextContentXSmallRegular(text = pointForm.createTime, color = R.color.content_text_sub)
        }
        val amount = pointForm.actualPoint?.toLong() ?: pointForm.amount
        TextContentSmallSemiBold(
            text = (if (amount > 0) "+" else "") + amount.formatNumber(),
            color = if (amount > 0) R.color.primary_normal else R.color.content_text_main
        )
    }
}
