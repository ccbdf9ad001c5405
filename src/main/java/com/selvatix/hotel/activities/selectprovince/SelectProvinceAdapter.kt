/*
 * RecyclerView adapter that lists provinces and keeps a single highlighted row. Selection is
 * stored in each ProvinceForm's isSelected flag, and mCurrentSelectIndex caches the highlighted
 * position. A tap clears the old flag, sets the new one, redraws both rows and passes the province
 * to the listener set through setOnClickProvinceListener.
 */
package com.selvatix.hotel.activities.selectprovince

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemProvinceAreaBinding
import com.selvatix.hotel.models.form.ProvinceForm

class SelectProvinceAdapter : RecyclerView.Adapter<SelectProvinceAdapter.ProvinceViewHolder>() {
    private val mProvinces: MutableList<ProvinceForm> = mutableListOf()
    private var mListener: ((ProvinceForm) -> Unit)? = null
    /**
     * -1 means no selected row is known yet. Binding a row whose item is already flagged sets this
     * to that row's position.
     */
    private var mCurrentSelectIndex = -1

    inner class ProvinceViewHolder(private val binding: ItemProvinceAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewModel() {
            mProvinces[adapterPosition].let { item ->
                binding.tvProvinceArea.text = item.name
                binding.tvProvinceArea.isSelected = item.isSelected
                if (item.isSelected) {
                    mCurrentSelectIndex = adapterPosition
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_white
                        )
                    )
                } else {
                    binding.root.setBackgroundColor(Color.TRANSPARENT)
                }

                binding.root.setOnClickListener {
                    // Unselects the previous row first so that at most one item stays flagged.
                    // Tapping the already selected row clears it and then sets it again at the
                    // same index.
                    if (mCurrentSelectIndex != -1) {
                        mProvinces[mCurrentSelectIndex].isSelected = false
                        this@SelectProvinceAdapter.notifyItemChanged(mCurrentSelectIndex)
                    }
                    mProvinces[adapterPosition].isSelected = true
                    this@SelectProvinceAdapter.notifyItemChanged(adapterPosition)
                    mCurrentSelectIndex = adapterPosition
                    mListener?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        return ProvinceViewHolder(
            ItemProvinceAreaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = mProvinces.size

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        holder.bindViewModel()
    }

    fun fillData(lstProvince: List<ProvinceForm>) {
        // Replaces all contents and redraws every row. Items that arrive with isSelected set
        // become the highlighted row when they are bound.
        mProvinces.clear()
        mProvinces.addAll(lstProvince)
        this.notifyDataSetChanged()
    }

    fun setOnClickProvinceListener(listener: ((ProvinceForm) -> Unit)?) {
        mListener = listener
    }
}
