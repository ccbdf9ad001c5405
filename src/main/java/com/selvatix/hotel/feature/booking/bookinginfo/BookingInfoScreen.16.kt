package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.Image
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import org.jsoup.Jsoup

@Composable
fun ItemSpecialProduct(specialProductForm: SpecialProductForm) {
    Row(modifier = Modifier
        .padding(top = 24.dp)
        .height(60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(specialProductForm.imagePath.toString(), modifier = Modifier
            .padding(end = 8.dp)
            .size(60.dp)
            .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.FillBounds
        )
        // The weight makes this column fill the width left after the 60dp image, keeping the total
        // at the far end.
        Column(
            modifier = Modifier
                .padding(end = 20.dp)
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // A missing name shows as blank, and two lines at most fit the 60dp row height.
            TextContentSmallRegular(text = specialProductForm.name ?: "", maxLines = 2)
            TextContentSmallRegular(text = "x${specialProductForm.num}", modifier = Modifier.padding(top = 8.dp))
        }
        // Line total is quantity times unit price, for example 2 × 50,000 = 100,000, formatted
        // with its currency unit.
        TextContentSmallBold(
            (specialProductForm.num * specialProductForm.price).formatCurrencyWithUnit(true)
        )
    }
}

@Composable
fun HtmlContent(html: String) {
    // Parse HTML content
    val doc = Jsoup.parse(html)

    // Render the document body
    val body = doc.body()

    // Jsoup wraps fragments in a generated body, so this also renders markup without body tags;
    // head content is not rendered.
    ParseHtmlElement(body)

}
