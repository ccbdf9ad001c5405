/*
 * Inflates the big-card loading layout into itself and, at construction, sizes its two loading
 * items from the screen width.
 */
package com.selvatix.hotel.feature.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.HomeElementBigCardLoadingBinding
import com.selvatix.hotel.utils.extensions.dp

class BigCardLoading(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: HomeElementBigCardLoadingBinding = HomeElementBigCardLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Each item is App.widthScreen minus 57.dp wide and 140.dp shorter than that. For example,
        // a screen of 360.dp gives 303.dp by 163.dp.
        val width = App.widthScreen - 57.dp
        binding.itemLoading.layoutParams.width = width
        binding.itemLoading.layoutParams.height = width - 140.dp

        binding.itemLoading2.layoutParams.width = width
        binding.itemLoading2.layoutParams.height = width - 140.dp
    }
}
