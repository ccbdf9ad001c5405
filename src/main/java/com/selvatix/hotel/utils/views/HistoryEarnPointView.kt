/*
 * Row view for one point-history entry, showing a signed point amount and an ordinal label styled
 * by the entry's status.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.LayoutHistoryEarnPointBinding
import com.selvatix.hotel.models.form.HistoryEarnPoint
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.ordinal

class HistoryEarnPointView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, def: Int = 0
) : LinearLayout(ctx, attrs, def) {
    val binding = LayoutHistoryEarnPointBinding.inflate(LayoutInflater.from(ctx), this, true)

    fun loadData(historyEarnPoint: HistoryEarnPoint) {
        // Positive amounts get an explicit "+" before the formatNumber output, so 1500 shows as
        // "+" then the formatted 1500 then " P". Zero and negative amounts show only
        // formatNumber's own output.
        binding.tvEarnPoint.text = if (historyEarnPoint.earnPoint > 0) "+${historyEarnPoint.earnPoint.formatNumber()} P" else "${historyEarnPoint.earnPoint.formatNumber()} P"

        // Status 1 colors both texts green. Status 2 appends the localized cancelled label,
        // strikes through the amount and uses color_cancel. Any other status leaves the name text,
        // colors and paint flags as they already were.
        if (historyEarnPoint.status == 1) {
            binding.tvName.text = historyEarnPoint.idx.ordinal()
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_green))
            binding.tvEarnPoint.setTextColor(ContextCompat.getColor(context, R.color.color_green))
        } else if (historyEarnPoint.status == 2) {
            binding.tvName.text = "${historyEarnPoint.idx.ordinal()} (${context.getString(R.string.cancelled)})"
            // OR-ing keeps the existing paint flags and adds only strike-through.
            binding.tvEarnPoint.paintFlags = binding.tvEarnPoint.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_cancel))
            binding.tvEarnPoint.setTextColor(ContextCompat.getColor(context, R.color.color_cancel))
        }
    }
}
