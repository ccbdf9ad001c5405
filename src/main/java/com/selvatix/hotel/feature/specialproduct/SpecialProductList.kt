/*
 * Renders the add-on product catalogue and a product detail bottom sheet with Compose, both driven
 * by one SpecialProductViewModel. SpecialProductListScreen reads the view model's list state and
 * shows either a grid of products grouped by type or a shimmering skeleton sized like that grid.
 * Tapping a product calls showSpecialProductDetail with it. SpecialProductDetailBottomSheet
 * observes showSpecialProductDetailBottomSheet, is visible while that value is non-null, and calls
 * showSpecialProductDetail(null) when dismissed or closed. The grid cell size is computed once in
 * the list screen and passed down, so the real cells and the placeholder cells match.
 */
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
import androidx.compose.ui.unit.times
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.LocalContext
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
fun SpecialProductListScreen(viewModel: SpecialProductViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen reflects the latest state once it becomes visible again.
    val state by viewModel.getAllProductListState.collectAsStateWithLifecycle()
    // Each cell is half of the screen width left after 16dp side padding on both sides and the
    // 12dp gap between the two columns. On a 360dp screen that is (360 − 32 − 12) / 2 = 158dp.
    val widthItem = (LocalConfiguration.current.screenWidthDp.dp - 16.dp * 2 - 12.dp) / 2
    // Keeps a 165.5 : 148 width-to-height ratio, so a 158dp-wide cell is about 141.3dp tall.
    val heightItem = (148 * widthItem) / 165.5f

    Column(modifier = Modifier.fillMaxSize()) {
        NavigationBar(
            title = stringResource(R.string.add_on_product),
            elevation = 0.dp
        )
        Line()
        // weight(1f) gives this Box the height left under the navigation bar and line, which the
        // fillMaxSize lists inside then fill.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // A delegated property cannot be smart-cast, so the value is captured first to reach
            // specialProductTypes. Any state other than Success or Loading leaves this area empty.
            when (val stateValue = state) {
                is GetAllProductListState.Success -> {
                    // The tapped product goes to showSpecialProductDetail, which is also the call
                    // the detail sheet uses, with null, to close itself.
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
    // The header image is 335/375 of the screen width, for example 321.6dp on a 360dp screen, and
    // is cropped to fill that box.
    val heightItem = (LocalConfiguration.current.screenWidthDp.dp * 335) / 375
    // Visibility comes from the observed value alone: the sheet shows for any non-null product,
    // and dismissing it asks the view model to clear the selection.
    Go2JoyBottomSheet(
        modifier = modifier,
        isShow = state != null,
        onDismissRequest = { viewModel.showSpecialProductDetail(null) },
        navigationBar = false,
        line = false,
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
                // specialProductDetailItems adds no rows when state is null, so the list is empty
                // while the sheet is hidden.
                LazyColumn(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
                    specialProductDetailItems(viewModel, state)
                }
            }
            // Declared after the Column inside the same Box, so this 32dp round close button is
            // drawn over the top-start corner of the image.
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
                        viewModel.showSpecialProductDetail(null)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                ImageResource(
                    modifier = Modifier.align(Alignment.Center),
                    resId = R.drawable.ic_system_close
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
        // Each product type is one lazy item, so all rows of a type are composed together. Only
        // whole types are created lazily.
        specialProductTypes.forEachIndexed { index, specialProductTypeForm ->
            item {
                // The full list and index are passed only so the content can tell whether this
                // type is the last one.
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
    // The skeleton is a single lazy item with a fixed shape; it does not depend on how many
    // products will load.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            SpecialProductPlaceholderItem(widthItem, heightItem)
        }
    }
}

/**
 * One product type: its name, then its products two to a row, each an image of widthItem by
 * heightItem with its name and price; a tap hands the product to onClickItem. A line separates it
 * from the next type.
 */
@Composable
fun ItemSpecialProductTypeContent(
    specialProductTypeForm: SpecialProductTypeForm,
    index: Int,
    specialProductTypes: List<SpecialProductTypeForm>,
    widthItem: Dp,
    onClickItem: ((SpecialProductForm) -> Unit)?,
    heightItem: Dp
) {
    val context = LocalContext.current
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        TextContentMediumBold(
            text = specialProductTypeForm.getProductTypeName(),
            modifier = Modifier.padding(top = 16.dp, bottom = 12.dp)
        )
        // Products are paired into rows. For example, 5 products give rows of 2, 2 and 1, and a
        // lone last item sits on the left at the normal cell width.
        specialProductTypeForm.productList.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(bottom = 12.dp)) {
                row.forEach { product ->
                    Column(modifier = Modifier.width(widthItem).clickable { onClickItem?.invoke(product) }) {
                        Image(
                            url = product.imagePath ?: "",
                            modifier = Modifier.width(widthItem).height(heightItem).clip(RoundedCornerShape(8.dp))
                        )
                        TextContentSmallSemiBold(text = product.nameProduct, modifier = Modifier.padding(top = 8.dp))
                        TextContentSmallBold(
                            text = product.price.formatCurrencyWithUnit(context, true),
                            color = R.color.color_primary
                        )
                    }
                }
            }
        }
        // The separator goes only between types. With 3 types, indices 0 and 1 get a line and
        // index 2 does not.
        if (index < specialProductTypes.lastIndex) Line()
    }
}

/**
 * Shimmering skeleton of the product grid: a type heading, then two rows of two items.
 */
@Composable
fun SpecialProductPlaceholderItem(widthItem: Dp, heightItem: Dp) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Box(
            modifier = Modifier.padding(top = 16.dp, bottom = 12.dp).width(150.dp).height(24.dp)
                .placeholder(true, highlight = PlaceholderHighlight.shimmer())
        )
        // A fixed two rows of two cells, using the same 12dp spacing and padding as the real grid.
        repeat(2) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(bottom = 12.dp)) {
                repeat(2) {
                    Box(
                        modifier = Modifier.width(widthItem).height(heightItem)
                            .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                    )
                }
            }
        }
    }
}

/**
 * The detail sheet's rows for one product: type, name, price, a line, the description and, for
 * a product that must be prepared, the 24-hour notice.
 */
fun LazyListScope.specialProductDetailItems(viewModel: SpecialProductViewModel, state: SpecialProductForm?) {
    // With no product selected, no items are added to the list.
    val product = state ?: return
    item {
        TextContentSmallRegular(
            text = product.nameTypeProduct,
            modifier = Modifier.padding(top = 16.dp),
            color = R.color.content_text_sub
        )
        TextContentMediumBold(text = product.nameProduct, modifier = Modifier.padding(top = 4.dp))
        TextContentSmallBold(
            text = product.price.formatCurrencyWithUnit(LocalContext.current, true),
            modifier = Modifier.padding(top = 8.dp),
            color = R.color.color_primary
        )
    }
    // productDivider and preparationNote are passed directly as item content, not wrapped in a new
    // lambda.
    item(content = productDivider)
    item { TextContentSmallRegular(text = product.description ?: "") }
    // The notice row is added only when prepare is true; otherwise the description is the last
    // row.
    if (product.prepare) item(content = preparationNote)
}
