/*
 * Shows a list of BenefitForm entries, one row per entry, each row showing the entry's outputName.
 * fillData stores the list and redraws every row; until it is called the count is zero and nothing
 * binds. Each bound holder receives the whole list and picks its own entry by layoutPosition
 * rather than by the position passed to onBindViewHolder.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemBenefitBinding
import com.selvatix.hotel.models.BenefitForm

class BenefitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until fillData is first called; getItemCount treats null as zero rows.
     */
    private var lstData: List<BenefitForm>? = null

    fun fillData(lstData: List<BenefitForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holderMain: RecyclerView.ViewHolder, position: Int) {
        lstData?.let {
            if (it.isNotEmpty()) {
                val holder = holderMain as MyViewHolder
                holder.bindViewHolder(lstData)
            }
        }
    }

    override fun getItemCount(): Int = this.lstData?.size ?: 0

    class MyViewHolder(val binding: ItemBenefitBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindViewHolder(lstData: List<BenefitForm>?) {
            lstData?.let {
                val item = it[layoutPosition]
                item?.let {
                    binding.tvBenefitName.text = it.outputName
                }
            }
        }
    }
}
