package com.selvatix.core.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.helper.formatCurrencyWithUnit
import com.selvatix.hotel.R
import java.util.Locale

/**
 * Displays a formatted price with an optional currency unit.
 *
 * @param price The price value to display.
 * @param language The language code used for formatting.
 * @param locale The locale used for currency formatting.
 * @param unit Whether to display the currency unit. Default is true.
 *
 * The price is formatted using [formatCurrencyWithUnit] and displayed with [TextTitleDialog].
 * If [unit] is true, a localized unit string is shown next to the price using [TextContentSmallSemiBold].
 */
@Composable
fun Price(price: Long, language: String, locale: Locale, unit: Boolean = true) {
    // Centers the price and the smaller unit text on a shared vertical axis.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Only the number is formatted here. The unit text is added separately below.
        TextTitleDialog(
            price.formatCurrencyWithUnit(language, locale),
            color = R.color.color_black
        )
        if (unit) {
            // The unit comes from the current resources, not from the language argument.
            val unitMoney = stringResource(id = R.string.unit_money)
            // A 4.dp start padding separates the unit from the price.
            TextContentSmallSemiBold(
                text = unitMoney,
                modifier = Modifier.padding(start = 4.dp),
                color = R.color.color_black
            )
        }
    }
}
