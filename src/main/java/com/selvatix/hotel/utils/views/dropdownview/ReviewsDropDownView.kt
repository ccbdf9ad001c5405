/*
 * Shows a drop-down panel with a vertical list of review filters and passes each chosen filter to
 * a listener set by the caller. The panel inflates its layout into itself and puts a
 * ReviewsAdapter in the binding's RecyclerView. It relays the adapter's click callback outward,
 * and showView places the panel under a target view and makes it visible.
 */
package com.selvatix.hotel.utils.views.dropdownview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvatix.hotel.databinding.LayoutDropDownViewBinding
import com.selvatix.hotel.utils.views.dropdownview.adapter.ReviewsAdapter
import com.selvatix.hotel.utils.views.dropdownview.adapter.ReviewsAdapter.ReviewsItem

class ReviewsDropDownView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(mContext, attrs, defStyleAttr) {
    private val mAdapter: ReviewsAdapter by lazy { ReviewsAdapter() }
    /**
     * Declared before the init block, so the layout is already inflated when setUpViews reaches
     * rcvDropItem.
     */
    val binding: LayoutDropDownViewBinding =
        LayoutDropDownViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var mOnItemClickListener: ((ReviewsItem) -> Unit)? = null

    init {
        setUpViews()
        setUpEvents()
    }

    private fun setUpViews() {
        binding.rcvDropItem.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    private fun setUpEvents() {
        // The relay reads mOnItemClickListener at click time, so setOnItemClick may be called at
        // any point after construction.
        mAdapter.setOnItemClick {
            mOnItemClickListener?.invoke(it)
        }
    }

    fun setOnItemClick(onItemClickListener: ((ReviewsItem) -> Unit)?) {
        mOnItemClickListener = onItemClickListener
    }

    fun showView(targetView: View?) {
        // The position is computed only while x is still 0, and later calls keep it. If targetView
        // is null, location stays at zero, x stays 0, and the next call computes the position
        // again.
        if (this.x == 0f) {
            val location = IntArray(2)
            targetView?.getLocationOnScreen(location)
            this.x = location[0].toFloat()
            // The panel sits 20 pixels below the target's top edge on screen.
            this.y = location[1].toFloat() + 20
        }
        this.visibility = VISIBLE
    }

    fun hideView() {
        this.visibility = GONE
    }

    fun isVisible(): Boolean {
        return this.visibility == VISIBLE
    }
}
