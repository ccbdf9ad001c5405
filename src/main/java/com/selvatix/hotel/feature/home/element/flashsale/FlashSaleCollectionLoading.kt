/*
 * Loading placeholder for the flash sale home element: a FrameLayout that inflates its loading
 * layout into itself on construction and exposes that binding.
 */
package com.selvatix.hotel.feature.home.element.flashsale

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvatix.hotel.databinding.HomeElementFlashSaleLoadingBinding

class FlashSaleCollectionLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = HomeElementFlashSaleLoadingBinding.inflate(LayoutInflater.from(context), this, true)
}
