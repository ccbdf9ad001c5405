/*
 * Frame view wrapping a horizontal RecyclerView of indicator dots backed by IndicatorAdapter.
 * Callers set the dot count with setSize, which rebinds every dot, then move the highlight with
 * indexSelectedChange, which rebinds only the two affected dots.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ViewIndicatorsBinding

class Indicators @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, def: Int = 0
) : FrameLayout(ctx, attrs, def) {
    val binding = ViewIndicatorsBinding.inflate(LayoutInflater.from(ctx), this, true)
    /**
     * Starts at size 0 with selection 0, so nothing is drawn until setSize runs; after that,
     * position 0 is highlighted until changed.
     */
    var indicatorAdapter = IndicatorAdapter(0, 0)

    init {
        binding.apply {
            rcvIndicator.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            rcvIndicator.adapter = indicatorAdapter
        }
    }

    fun setSize(size: Int) {
        indicatorAdapter.size = size
        indicatorAdapter.notifyDataSetChanged()
    }

    fun indexSelectedChange(index: Int) {
        indicatorAdapter.indexSelected(index)
    }
}
