/*
 * Loading placeholder that inflates its layout and sizes both loading items from the screen width
 * when it is constructed.
 */
package com.selvatix.hotel.fragments.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.HomeElementLightSquareLoadingBinding
import com.selvatix.hotel.utils.extensions.getDp

class LightSquareLoading(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: HomeElementLightSquareLoadingBinding =
        HomeElementLightSquareLoadingBinding.inflate(
            LayoutInflater.from(context), this, true
        )


    init {
        // Both items share this width: App.widthScreen less 57.getDp(). For example, a widthScreen
        // of 1080 and a 57.getDp() of 171 give 909.
        val width = App.widthScreen - 57.getDp()

        binding.itemLoading.layoutParams.width = width
        binding.itemLoading2.layoutParams.width = width

        // Height follows the width less 140.getDp(), so both items keep the same proportions on
        // any screen.
        binding.itemLoading.layoutParams.height = (width - 140.getDp())
        binding.itemLoading2.layoutParams.height = (width - 140.getDp())

    }
}
