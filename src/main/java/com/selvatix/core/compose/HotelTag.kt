/*
 * Draws small coloured badge labels for hotel listings. The three single badges share one text
 * style, white text and 4 dp horizontal by 2 dp vertical padding, and differ only in background
 * colour and where their text comes from. TagHotAndNew places whichever badges are enabled in a
 * top-aligned row starting from the left.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R

@Composable
fun TagNew() {
    TextContentXX2SmallSemiBold(
        text = stringResource(R.string.label_new),
        modifier = Modifier
            .background(Color(0xFF4485F6))
            .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
        color = R.color.white
    )
}

@Composable
fun TagHot() {
    TextContentXX2SmallSemiBold(
        text = stringResource(R.string.label_hot),
        modifier = Modifier
            .background(Color(0xFFEB011B))
            .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
        color = R.color.white
    )
}

/**
 * Unlike the fixed hex colours of the hot and new badges, this background follows the app's
 * primary colour resource.
 */
@Composable
fun TagPromoLabel(promoLabel: String) {
    TextContentXX2SmallSemiBold(
        text = promoLabel,
        modifier = Modifier
            .background(colorResource(id = R.color.color_primary))
            .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
        color = R.color.white
    )
}

@Composable
fun TagHotAndNew(hot: Boolean = false, new: Boolean = false, promoLabel: String? = null) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Order here is display order, so with all three flags set the row reads hot, promo, new
        // with no spacing between badges.
        if (hot) TagHot()
        if (promoLabel.isNotNullOrEmpty()) TagPromoLabel(promoLabel = promoLabel!!)
        if (new) TagNew()
    }
}
