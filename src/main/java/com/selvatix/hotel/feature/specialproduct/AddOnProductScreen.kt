/*
 * Builds the add-on product step of a hotel booking in Jetpack Compose. AddOnProductScreen
 * observes two view model flows, the product list state and a count of added products. While
 * loading it shows a shimmering skeleton; on success it shows a scrolling list of product types
 * above a booking button; any other state leaves the body empty. Each product row keeps its own
 * quantity state and passes it, with the view model, to changeNumProduct whenever it changes. The
 * booking button copies the products with a positive count into the view model's booking request
 * and starts ReservationActivity for a result.
 */
package com.selvatix.hotel.feature.specialproduct

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.reservation.ReservationActivity
import com.selvatix.hotel.models.form.SpecialProductTypeForm
import com.selvatix.hotel.repository.GetAllProductListState
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import androidx.compose.foundation.clickable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import com.selvatix.core.compose.Image
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.hotel.models.form.datetime.LocalTimeForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Hosts the add-on step and hands the reservation result back through onFinish. When onFinish is
 * null, results from the reservation screen are dropped.
 */
@Composable
fun AddOnProductScreen(
    viewModel: SpecialProductViewModel,
    onFinish: ((Int) -> Unit)? = null
) {
    // Read during composition so the button's click lambda can build the Intent without a
    // composable call.
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background show on return rather than while hidden.
    val productListState by viewModel.getAllProductListState.collectAsStateWithLifecycle()
    // Drives the button label: a count of 3 formats book_special_product with 3, and a count of 0
    // falls back to continue_booking.
    val numAddToCard by viewModel.numAddToCard.collectAsStateWithLifecycle()
    // The launcher is registered during composition and remembered across recompositions, which is
    // why it cannot be created inside onClick.
    val launcherReservation = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result: ActivityResult ->
            // Only the reservation screen's own result codes are forwarded
            if (result.resultCode == 1001 || result.resultCode == 1002) {
                // Any other code, such as RESULT_CANCELED (0) when the user backs out, is ignored,
                // and the user stays on this screen.
                onFinish?.invoke(result.resultCode)
            }
        }
    )
    // The top part is fixed: navigation bar, divider and notice. The body below takes whatever
    // height is left.
    Column(modifier = Modifier.fillMaxSize()) {
        NavigationBar(stringResource(R.string.add_product), R.drawable.ic_close, 0.dp)
        Line()
        TextContentSmallSemiBold(
            text = stringResource(R.string.notice_add_product),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
        )
        // weight(1f) gives this column all the remaining height, so the button can sit at the
        // bottom under the list.
        Column(modifier = Modifier.weight(1.0f)) {
            // Binding to data smart-casts Success so specialProductTypes can be read. Loading is
            // matched as a single object, and every other state draws nothing under the notice.
            when (val data = productListState) {
                is GetAllProductListState.Success -> {
                    // The weighted list fills the space above the button, so a long list scrolls
                    // instead of pushing the button off screen. The click handler below must set
                    // productList before the tracking call and toJson, because both read
                    // userBookingRequest. For example, quantities 2, 0 and 1 give a list of two
                    // products.
                    ItemSpecialProductType(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .weight(1.0f),
                        viewModel = viewModel,
                        specialProductTypes = data.specialProductTypes
                    )
                    // wrapContentHeight keeps the button area only as tall as the button and its
                    // 12dp vertical padding.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentAlignment = Alignment.TopStart,
                        content = {
                            ButtonGo2Joy(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                                    .fillMaxWidth(),
                                text = if (numAddToCard > 0) stringResource(R.string.book_special_product, numAddToCard) else
                                    stringResource(R.string.continue_booking),
                                onClick = {
                                    viewModel.userBookingRequest.productList = viewModel.specialProducts.filter { it.num > 0 }.toMutableList()
                                    AmplitudeUtils.clickAddProdButton(viewModel.userBookingRequest)
                                    val intent = Intent(context, ReservationActivity::class.java)
                                    intent.putExtra("USER_BOOKING", viewModel.userBookingRequest.toJson())
                                    launcherReservation.launch(intent)
                                },
                                enabled = true
                            )
                        })
                }

                // The skeleton replaces both the list and the button, so the user cannot continue
                // until products have loaded.
                GetAllProductListState.Loading -> {
                    ItemPlaceHolder()
                }

                else -> {}
            }
        }
    }
}

/**
 * Lays out one lazy item per product type. All of a type's product rows sit inside that one item,
 * so a type is composed and scrolled as a whole block.
 */
@Composable
fun ItemSpecialProductType(
    modifier: Modifier,
    viewModel: SpecialProductViewModel,
    specialProductTypes: List<SpecialProductTypeForm>
) {
    LazyColumn(
        modifier = modifier
    ) {
        // Items are added in a loop without keys, so the lazy list tracks them by position.
        // Reordering the types can hand remembered state to a different item.
        for (spt in specialProductTypes) {
            item {
                SpecialProductTypeItemContent(
                    specialProductType = spt,
                    viewModel = viewModel
                )
            }
        }
    }
}

/**
 * A fixed loading skeleton: two heading bars, each followed by product-like rows (68dp square, 8dp
 * gap, two text bars). This matches the size of a real row, so the layout shifts little when data
 * arrives. Every placeholder is always visible because the flag is hard-coded true.
 */
@Composable
fun ItemPlaceHolder() {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        // Heading-sized bar standing in for a product type name.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .width(150.dp)
                .height(24.dp)
                .placeholder(true, highlight = PlaceholderHighlight.shimmer())
        )
        Row(
            modifier = Modifier
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .width(68.dp)
                    .height(68.dp)
                    .placeholder(true, highlight = PlaceholderHighlight.shimmer())
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp),
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .width(223.dp)
                        .height(18.dp)
                        .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                )
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(62.dp)
                        .height(18.dp)
                        .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .width(68.dp)
                    .height(68.dp)
                    .placeholder(true, highlight = PlaceholderHighlight.shimmer())
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp),
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .width(125.dp)
                        .height(18.dp)
                        .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                )
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(62.dp)
                        .height(18.dp)
                        .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                )
            }
        }
        // Second heading bar, starting the second group of three rows.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .width(150.dp)
                .height(24.dp)
                .placeholder(true, highlight = PlaceholderHighlight.shimmer())
        )
        Row(
            modifier = Modifier
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .width(68.dp)
                    .height(68.dp)
                    .placeholder(true, highlight = PlaceholderHighlight.shimmer())
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp),
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .width(125.dp)
                        .height(18.dp)
                        .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                )
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(62.dp)
                        .height(18.dp)
                        .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .width(68.dp)
                    .height(68.dp)
                    .placeholder(true, highlight = PlaceholderHighlight.shimmer())
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp),
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .width(125.dp)
                        .height(18.dp)
                        .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                )
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(62.dp)
                        .height(18.dp)
                        .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .width(68.dp)
                    .height(68.dp)
                    .placeholder(true, highlight = PlaceholderHighlight.shimmer())
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp),
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .width(125.dp)
                        .height(18.dp)
                        .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                )
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(62.dp)
                        .height(18.dp)
                        .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                )
            }
        }
    }
}

/**
 * One product type on the add-on step: its name, then one row a product with its image, name,
 * price and a quantity stepper. A product that must be prepared cannot be added for a stay that
 * starts today: its stepper is locked and the 24-hour notice shows.
 */
@Composable
fun SpecialProductTypeItemContent(
    specialProductType: SpecialProductTypeForm,
    viewModel: SpecialProductViewModel
) {
    // Needed by formatCurrencyWithUnit to format each price.
    val context = LocalContext.current
    // remember has no keys, so isToday is worked out once when this item enters composition. A
    // change of booking date or the clock passing midnight is not seen until the item is composed
    // again.
    val isToday = remember { viewModel.userBookingRequest.isCurrentDate(LocalTimeForm()) }
    Column {
        TextContentMediumBold(
            text = specialProductType.getProductTypeName(),
            modifier = Modifier.padding(top = 16.dp)
        )
        specialProductType.productList.forEach { product ->
            val numDelegate = remember(product.sn) { mutableIntStateOf(product.num) }
            // Both conditions must hold. A prepared product on a future date, or an unprepared one
            // today, keeps its stepper in normal colours.
            val needToPrepare = product.prepare && isToday
            // The effect starts on first composition with the initial count, and restarts on every
            // change. This cancels a previous changeNumProduct call that is still running.
            LaunchedEffect(numDelegate.intValue) { changeNumProduct(viewModel, product, numDelegate) }
            Row(modifier = Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(url = product.imagePath ?: "", modifier = Modifier.width(68.dp).height(68.dp))
                Column(modifier = Modifier.padding(start = 8.dp).weight(1f)) {
                    TextContentSmallSemiBold(text = product.nameProduct)
                    TextContentSmallBold(
                        text = product.price.formatCurrencyWithUnit(context, true),
                        color = R.color.color_primary
                    )
                    // The 24-hour notice appears only for a locked row, under the price.
                    if (needToPrepare) {
                        TextContentXSmallSemiBold(
                            stringResource(R.string.the_product_needs_24_hours_to_be_prepared),
                            color = R.color.content_text_sub
                        )
                    }
                }
                // One colour is shared by both step buttons and by a zero count, so a locked row
                // looks greyed out as a whole.
                val stepColor = if (needToPrepare) R.color.text_suspend_color else R.color.color_black
                // clickable stays enabled whether or not the row is locked. The lock is only
                // passed, with the count state, to DecrementNumAction.
                TextContentMediumBold(
                    text = "-",
                    modifier = Modifier.padding(8.dp).clickable(onClick = DecrementNumAction(needToPrepare, numDelegate)),
                    color = stepColor
                )
                // A positive count always uses the primary colour, even when locked. A count of 0
                // takes stepColor: the suspend colour when locked, black otherwise.
                TextContentMediumBold(
                    text = numDelegate.intValue.toString(),
                    color = if (numDelegate.intValue > 0) R.color.color_primary else stepColor
                )
                // Like the minus button, this is always clickable. IncrementNumAction gets the
                // lock flag and the same count state.
                TextContentMediumBold(
                    text = "+",
                    modifier = Modifier.padding(8.dp).clickable(onClick = IncrementNumAction(needToPrepare, numDelegate)),
                    color = stepColor
                )
            }
        }
    }
}
