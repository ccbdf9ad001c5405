package com.selvatix.hotel.feature.specialproduct

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.Image
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.NavigationBar
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.SpecialProductTypeForm
import com.selvatix.hotel.repository.GetAllProductListState

@Composable
fun SpecialProductListScreen(viewModel: SpecialProductViewModel) {
    val state by viewModel.getAllProductListState.collectAsStateWithLifecycle()
    // Splits the screen into two columns after 16dp padding on each side and a 12dp gap between
    // them. On a 375dp screen this gives (375 - 32 - 12) / 2 = 165.5dp.
    val widthItem = (LocalConfiguration.current.screenWidthDp.dp - 16.dp * 2 - 12.dp) / 2
    // Keeps a 165.5:148 width-to-height ratio, so a 165.5dp-wide item is 148dp tall.
    val heightItem = (148 * widthItem) / 165.5f

    Column(modifier = Modifier.fillMaxSize()) {
        NavigationBar(
            title = stringResource(R.string.add_on_product),
            elevation = 0.dp
        )
        Line()
        // The weight fills all height left below the navigation bar and line.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // Copies the delegated state into a local val so each branch can smart-cast it.
            when (val stateValue = state) {
                is GetAllProductListState.Success -> {
                    ItemSpecialProductType(
                        specialProductTypes = stateValue.specialProductTypes,
                        widthItem = widthItem,
                        heightItem = heightItem
                    ) { specialProductForm ->
                        viewModel.showSpecialProductDetail(specialProductForm)
                    }
                }

                GetAllProductListState.Loading -> {
                    ItemPlaceHolder(widthItem, heightItem)
                }

                else -> {}
            }
        }
    }
}

@Composable
fun SpecialProductDetailBottomSheet(
    modifier: Modifier,
    viewModel: SpecialProductViewModel
) {
    val state by viewModel.showSpecialProductDetailBottomSheet.collectAsStateWithLifecycle()
    // The image height scales with screen width at 335/375, so a 375dp screen gives 335dp.
    val heightItem = (LocalConfiguration.current.screenWidthDp.dp * 335) / 375
    Go2JoyBottomSheet(
        modifier = modifier,
        isShow = state != null,
        onDismissRequest = { viewModel.showSpecialProductDetail(null) },
        isFullScreen = false,
        isShowDragHandle = false,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier,
            ) {
                Image(
                    url = state?.imagePath ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(heightItem),
                    contentScale = ContentScale.Crop
                )
                LazyColumn(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
                    specialProductDetailItems(viewModel, state)
                }
            }
            // This is declared after the Column in the same Box, so the close button draws over
            // the top-left of the image.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp)
                    .size(32.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(24.dp)
                    )
                    .clip(RoundedCornerShape(24.dp))
                    .clickable {
                        // Closes through the same null path as dismissing the sheet.
                        viewModel.showSpecialProductDetail(null)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                ImageResource(
                    modifier = Modifier.align(Alignment.Center),
                    res = R.drawable.ic_system_close
                )
            }
        }
    }
}

@Composable
fun ItemSpecialProductType(
    specialProductTypes: List<SpecialProductTypeForm>,
    widthItem: Dp,
    heightItem: Dp,
    onClickItem: ((SpecialProductForm) -> Unit)? = null
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Passes the index and the full list so each section can tell its position.
        specialProductTypes.forEachIndexed { index, specialProductTypeForm ->
            item {
                ItemSpecialProductTypeContent(
                    specialProductTypeForm,
                    index,
                    specialProductTypes,
                    widthItem,
                    onClickItem,
                    heightItem
                )
            }
        }
    }
}

@Composable
fun ItemPlaceHolder(widthItem: Dp, heightItem: Dp) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            SpecialProductPlaceholderItem(widthItem, heightItem)
        }
    }
}
