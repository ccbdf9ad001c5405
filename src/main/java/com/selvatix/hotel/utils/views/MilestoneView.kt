/*
 * Renders one milestone with an index number, a reward amount, an icon and a connecting line. Its
 * enabled state comes first from the milestoneEnable attribute, default false, and then from each
 * ProcessEarnPoint given to loadData. That state is pushed to the icon, both texts and the line,
 * so their state-dependent styling switches together. hideVline removes the connector line from
 * the layout.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.MilestoneViewBinding
import com.selvatix.hotel.models.form.ProcessEarnPoint
import com.selvatix.hotel.utils.extensions.formatCurrency

class MilestoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: MilestoneViewBinding =
        MilestoneViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MilestoneView, 0, 0)
        setDisplayForView(typedArray.getBoolean(R.styleable.MilestoneView_milestoneEnable, false))
        typedArray.recycle()
    }

    /**
     * Only isEnabled changes here and visibility is untouched, so a disabled milestone still
     * shows, styled by its disabled state.
     */
    private fun setDisplayForView(isEnabled: Boolean) {
        binding.appCompatImageView.isEnabled = isEnabled
        binding.tvReward.isEnabled = isEnabled
        binding.tvMilestone.isEnabled = isEnabled
        binding.vLine.isEnabled = isEnabled
    }

    fun hideVline() {
        binding.vLine.visibility = View.GONE
    }

    /**
     * The index is shown as plain text and earnPoint as formatted currency. display then becomes
     * the enabled state, overriding the attribute value.
     */
    fun loadData(processEarnPoint: ProcessEarnPoint) {
        with(processEarnPoint) {
            binding.tvMilestone?.text = idx.toString()
            binding.tvReward?.text = earnPoint.formatCurrency()
            setDisplayForView(display)
        }
    }
}
