/*
 * Inflates the home header into this FrameLayout and routes taps on the province row and the
 * search view to callbacks supplied by the caller. setData runs only once, during construction, so
 * the province text reflects App.provinceName at creation time only. The listeners live in
 * nullable fields that are read when a tap happens, so they can be registered after the view is
 * built; taps before that are ignored.
 */
package com.selvatix.hotel.feature.home.element

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.HomeHeaderBinding

class HomeHeaderElement @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding =
        HomeHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    private var _clickProvinceListener: (() -> Unit)? = null

    private var _clickSearchListener: (() -> Unit)? = null

    /**
     * Runs after binding is assigned, because property initialisers execute in declaration order
     * before this block.
     */
    init {
        setData()
        addEvent()
    }

    private fun setData() {
        binding.tvProvince.text = App.provinceName
    }

    private fun addEvent() {

        binding.lnProvince.setOnClickListener {
            _clickProvinceListener?.invoke()
        }

        binding.svHome.setOnClickSearchListener {
            _clickSearchListener?.invoke()
        }
    }

    fun setOnClickProvinceListener(listener: () -> Unit) {
        _clickProvinceListener = listener
    }

    fun setOnClickSearchListener(listener: () -> Unit) {
        _clickSearchListener = listener
    }

}
