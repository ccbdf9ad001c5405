/*
 * Shows name and value pairs, one row per NameValueForm, with the name and the value in two text
 * views. fillData replaces the whole list and redraws every row. Before the first call the list is
 * null, getItemCount returns zero and nothing is bound.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemNameValueBinding
import com.selvatix.hotel.models.form.NameValueForm

class NameValueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lstData: List<NameValueForm>? = null

    fun fillData(lstData: List<NameValueForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemNameValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Binds the entry at the given position; when the list is null or empty nothing is bound,
     * which matches the zero count that getItemCount reports.
     */
    override fun onBindViewHolder(holderMain: RecyclerView.ViewHolder, position: Int) {
        lstData?.let {
            if (it.isNotEmpty()) {
                val item = it[position] ?: return
                val holder = holderMain as MyViewHolder
                holder.bindViewHolder(item)
            }
        }
    }

    override fun getItemCount(): Int = this.lstData?.size ?: 0

    class MyViewHolder(val binding: ItemNameValueBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewHolder(item: NameValueForm) {
            binding.tvName.text = item.name
            binding.tvValue.text = item.value
        }
    }
}
