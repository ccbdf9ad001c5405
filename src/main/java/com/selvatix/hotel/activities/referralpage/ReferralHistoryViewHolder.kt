/*
 * Binds one referee history entry to an item layout: the referee name, the total points followed
 * by " P", and one HistoryEarnPointView per earned-point record.
 */
package com.selvatix.hotel.activities.referralpage

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.ItemReferralHistoryBinding
import com.selvatix.hotel.models.form.RefereeHistory
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.views.HistoryEarnPointView

class ReferralHistoryViewHolder(val binding: ItemReferralHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun fillData(refereeHistory: RefereeHistory) {
        with(binding) {
            tvRefereeName.text = refereeHistory.refereeName
            tvTotalEarnPoint.text = "${refereeHistory.totalEarnPoint.formatNumber()} P"
            // Holders are recycled, so child views left from a previous entry are cleared first;
            // without this, records from different referees would pile up in one row.
            lnHistoryEarnPoint.removeAllViews()
            try {
                // A null historyEarnPoint adds no child views and leaves the container empty.
                refereeHistory.historyEarnPoint?.forEach {
                    val historyEarnPointView = HistoryEarnPointView(root.context)
                    historyEarnPointView.loadData(it)
                    lnHistoryEarnPoint.addView(historyEarnPointView)
                }
            }catch (ex: Exception){
                LogUtils.logE(ex.toString())
            }
        }
    }
}
