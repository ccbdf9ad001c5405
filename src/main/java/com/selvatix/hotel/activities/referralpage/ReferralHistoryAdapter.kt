/*
 * Shows a list of referee history entries in a RecyclerView. loadData swaps in a new list, which
 * may be null. getItemCount reads the row count from that list. onBindViewHolder passes each entry
 * to the view holder's fillData.
 */
package com.selvatix.hotel.activities.referralpage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.ItemReferralHistoryBinding
import com.selvatix.hotel.models.form.RefereeHistory

class ReferralHistoryAdapter: RecyclerView.Adapter<ReferralHistoryViewHolder>() {
    var refereeHistoryList: List<RefereeHistory>? = null

    fun loadData(refereeHistoryList: List<RefereeHistory>?) {
        this.refereeHistoryList = refereeHistoryList
        // The whole list is replaced, so every row is redrawn rather than only the changed items.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralHistoryViewHolder {
        return ReferralHistoryViewHolder(
            ItemReferralHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ReferralHistoryViewHolder, position: Int) {
        refereeHistoryList?.let {
            holder.fillData(it[position])
        }
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so nothing is bound until loadData supplies data.
        return refereeHistoryList?.size ?: 0
    }

}
