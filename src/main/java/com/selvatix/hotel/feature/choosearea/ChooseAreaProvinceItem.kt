/*
 * Draws one full-width province row for a lazy list. Its background and text color depend on
 * whether it is the selected province, and a tap is handled by ChooseAreaProvinceClick for the
 * same form. The selected flag is fixed when the row is built, so a new selection only shows once
 * a new instance is created with the new value.
 */
package com.selvatix.hotel.feature.choosearea

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.ProvinceForm

class ChooseAreaProvinceItem(private val selected: Boolean, private val activity: ChooseAreaActivity, private val provinceForm: ProvinceForm) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Selected rows get the white color resource as background; other rows stay transparent.
        val bg = if (selected) {
            colorResource(id = R.color.color_white)
        } else {
            Color.Transparent
        }
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(bg)
                .clickable(onClick = ChooseAreaProvinceClick(activity, provinceForm)),
            contentAlignment = Alignment.TopStart
        ) {
            // Text color follows the same flag: primary_normal when selected, content_text_main
            // otherwise.
            val textColor = if (selected) R.color.primary_normal else R.color.content_text_main
            TextContentSmallRegular(
                provinceForm.name,
                Modifier.padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 12.dp,
                    bottom = 12.dp
                ),
                textColor
            )
        }
    }
}
