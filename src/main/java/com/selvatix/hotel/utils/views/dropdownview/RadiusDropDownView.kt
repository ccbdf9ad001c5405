/*
 * A LinearLayout that lists RadiusApdater items vertically and floats itself below a target view.
 * The constructor sets up the layout manager and adapter, then forwards adapter clicks to the
 * listener from setOnItemClick, which is read at click time. showView places the view on its first
 * successful call and makes it visible, and hideView and isVisible switch and report that
 * visibility.
 */
package com.selvatix.hotel.utils.views.dropdownview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.selvatix.hotel.databinding.LayoutDropDownViewBinding
import com.selvatix.hotel.utils.views.dropdownview.adapter.RadiusApdater

class RadiusDropDownView : LinearLayout {
    private var mOnItemClickListener: ((RadiusApdater.RadiusItem) -> Unit)? = null
    private val mContext: Context
    private val mAdapter: RadiusApdater by lazy { RadiusApdater() }
    val binding: LayoutDropDownViewBinding =
        LayoutDropDownViewBinding.inflate(LayoutInflater.from(context), this, true)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        setUpViews()

        setUpEvents()
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun setUpViews() {
        binding.rcvDropItem.layoutManager = LinearLayoutManager(mContext, VERTICAL, false)
        binding.rcvDropItem.adapter = mAdapter
    }

    private fun setUpEvents() {
        mAdapter.setOnItemClick {
            mOnItemClickListener?.invoke(it)
        }
    }

    fun setOnItemClick(onItemClickListener: ((RadiusApdater.RadiusItem) -> Unit)?) {
        mOnItemClickListener = onItemClickListener
    }

    fun showView(targetView: View?) {
        // An x of 0 means the view has not been placed yet, so only the first call moves and
        // resizes it. For example, a target at screen (40, 300) gives x = 40 and y = 320.
        if (this.x == 0f) {
            val location = IntArray(2)
            // With a null target the location stays [0, 0], so x stays 0, y becomes 20, and the
            // next call tries to place the view again.
            targetView?.getLocationOnScreen(location);
            this.x = location[0].toFloat()
            this.y = location[1].toFloat() + 20
            targetView?.let {
                // Makes the list as wide as the target.
                this.layoutParams.width = it.width
            }
        }
        this.visibility = View.VISIBLE
    }

    fun hideView() {
        // GONE also removes the view from layout, unlike INVISIBLE.
        this.visibility = View.GONE
    }

    /**
     * Only VISIBLE counts, so an INVISIBLE view returns false.
     */
    fun isVisible(): Boolean {
        return this.visibility == View.VISIBLE
    }
}
