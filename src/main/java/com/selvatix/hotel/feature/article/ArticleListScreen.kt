/*
 * Renders a paged list of articles under a navigation bar whose title comes from the view model.
 * The view model's paging flow is collected into lazy items, one row is drawn per loaded index,
 * and extra rows are added from the current load state: four shimmer placeholders while
 * refreshing, a spinner while appending, and an empty message once loading ends with no items. A
 * load error is mapped by its exception type to one of the view model's dialog methods, and some
 * of them get a callback that retries the failed load. Image width and height are computed once
 * from the screen width and passed to both real items and placeholders, so both have the same
 * size.
 */
package com.selvatix.hotel.feature.article

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.selvatix.core.compose.Image
import com.selvatix.core.compose.LoadingView
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.TextContentSmallRegular
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.data.res.article.ArticleForm
import com.selvatix.hotel.R
import com.selvatix.hotel.repository.datasource.BlockUser
import com.selvatix.hotel.repository.datasource.BlockUserCanDismiss
import com.selvatix.hotel.repository.datasource.ExpiredException
import com.selvatix.hotel.repository.datasource.NetworkException
import com.selvatix.hotel.repository.datasource.ServerMaintenance
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
fun ArticleListScreen(
    viewModel: ArticleViewModel,
    onClickArticle: (ArticleForm) -> Unit
) {
    val articleListFlow = viewModel.articleListFlow
    // When the flow is null, articleList is null too, and the list shows neither articles nor any
    // load-state row.
    val articleList = articleListFlow?.collectAsLazyPagingItems()
    val state = viewModel.title.collectAsStateWithLifecycle()
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Subtracts the 20.dp horizontal padding on each side that items and placeholders apply. For
    // example, a 360dp screen gives 320dp, and the image height below is then 320 * 172 / 327 ≈
    // 168.3dp.
    val wView = screenWidth - 40.dp
    // Image height follows a 327:172 ratio of the available width
    val heightNewsImage = wView * 172 / 327
    Column {
        NavigationBar(state.value.setTextWithLanguage())
        // weight(1f) makes the list fill the height left under the navigation bar.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Articles are emitted before the load-state rows, so the spinner and the empty
            // message appear after the loaded articles.
            if (articleList != null && articleList.itemCount > 0) {
                // Reading articleList[index] inside each item tells paging which index was
                // accessed, and that lets it load further pages as the user scrolls near the end.
                items(articleList.itemCount) { index ->
                    ArticleListItem(
                        articleList = articleList,
                        wView = wView,
                        onClickArticle = onClickArticle,
                        heightNewsImage = heightNewsImage,
                        index = index,
                    )
                }
            }
            articleList?.run {
                LogUtils.logD("listNotificationState", loadState.toString())
                // Only the first matching branch runs, so a refresh in progress takes priority
                // over an append in progress. The empty message is considered only when nothing is
                // loading or failed.
                when {
                    loadState.refresh is LoadState.Loading -> {
                        item { PlaceHolderArticle(width = wView, height = heightNewsImage) }
                        item { PlaceHolderArticle(width = wView, height = heightNewsImage) }
                        item { PlaceHolderArticle(width = wView, height = heightNewsImage) }
                        item { PlaceHolderArticle(width = wView, height = heightNewsImage) }
                    }

                    loadState.append is LoadState.Loading -> {
                        item { LoadingView(modifier = Modifier.fillMaxWidth()) }
                    }

                    loadState.refresh is LoadState.Error || loadState.append is LoadState.Error -> {
                        // If both refresh and append have failed, the refresh error is the one
                        // reported.
                        val e = if (loadState.refresh is LoadState.Error) {
                            (loadState.refresh as LoadState.Error).error
                        } else {
                            (loadState.append as LoadState.Error).error
                        }

                        // Each branch calls the view model while the list is being built. The
                        // retry lambdas rerun the failed load through articleList.retry().
                        when (e) {
                            is NetworkException -> {
                                viewModel.showDialogNetwork { articleList.retry() }
                            }

                            is ExpiredException -> {
                                viewModel.showDialogExpired { articleList.retry() }
                            }
                            is BlockUser -> {
                                viewModel.showDialogBlockUser()
                            }
                            is ServerMaintenance -> {
                                viewModel.showDialogServerMaintenance(true)
                            }

                            is BlockUserCanDismiss -> {
                                viewModel.showDialogBlockUserCanDismiss()
                            }

                            else -> {
                                // Any error type not matched above falls back to this generic
                                // dialog, which also offers a retry.
                                viewModel.showDialogServerUsingPaging { articleList.retry() }
                            }
                        }
                    }

                    loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached -> {
                        // Reaching the end of pagination with zero items means an empty result.
                        // When there are items, no extra row is added.
                        if (articleList.itemCount <= 0) {
                            item { ArticleListEmpty() }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Skeleton that mirrors ArticleListItem's layout: the same padding, width, image height and accent
 * bar. It has a shimmering box where the picture goes and a shimmering text line where the title
 * goes.
 */
@Composable
fun PlaceHolderArticle(
    width: Dp,
    height: Dp
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .width(width)
            .wrapContentHeight()
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .clip(RoundedCornerShape(8.dp))
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                    )
            )
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(2.dp)
                        .height(18.dp)
                        .background(colorResource(id = R.color.primary_normal))
                )
                // The placeholder modifier hides the loading text behind the shimmer, so the text
                // only gives the line its height.
                TextContentMediumRegular(
                    text = stringResource(R.string.loading),
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 5.dp)
                        .fillMaxWidth()
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                )
            }
        }
    }
}

/** One article of the list: its picture, then its title beside the accent bar; a tap opens it. */
@Composable
private fun ArticleListItem(
    articleList: LazyPagingItems<ArticleForm>,
    wView: Dp,
    onClickArticle: (ArticleForm) -> Unit,
    heightNewsImage: Dp,
    index: Int,
) {
    // The item is null when paging has no loaded value at this index yet. In that case the row
    // draws nothing until the value arrives.
    val article = articleList[index] ?: return
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .width(wView)
            .clickable { onClickArticle(article) }
    ) {
        Image(
            url = article.imagePath,
            modifier = Modifier
                .fillMaxWidth()
                .height(heightNewsImage)
                .clip(RoundedCornerShape(8.dp))
        )
        // The 2.dp wide bar is pushed down 8.dp so it lines up beside the title text, which has
        // 5.dp of vertical padding.
        Row(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .width(2.dp)
                    .height(18.dp)
                    .background(colorResource(id = R.color.primary_normal))
            )
            TextContentMediumRegular(
                text = article.title,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp)
            )
        }
    }
}

/** Shown when the list has loaded and holds no article. */
@Composable
private fun ArticleListEmpty() {
    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        TextContentSmallRegular(stringResource(R.string.sorry_no_result_found))
    }
}
