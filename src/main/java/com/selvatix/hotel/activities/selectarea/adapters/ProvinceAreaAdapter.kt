/*
 * Lists provinces as single-choice rows: the selected province's name is marked selected and its
 * row gets a white background, while the other rows stay transparent. The selection lives in each
 * ProvinceForm's isSelected flag together with the adapter's remembered index. A tap moves the
 * selection by clearing the old row, marking the new one and redrawing both, and only then
 * notifies the listener.
 */
package com.selvatix.hotel.activities.selectarea.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemProvinceAreaBinding
import com.selvatix.hotel.models.form.ProvinceForm

class ProvinceAreaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position of the last selected row, or -1 when none is known; it is set both when a selected
     * item is bound and when a row is tapped.
     */
    private var indexSelectedOld = -1

    interface ProvinceAdapterInterface {
        fun onClick(provinceForm: ProvinceForm)
    }

    private var listener: ProvinceAdapterInterface? = null
    private var lstProvinces: List<ProvinceForm>? = null
    fun setListener(listener: ProvinceAdapterInterface) {
        this.listener = listener
    }

    fun fillData(lstProvinces: List<ProvinceForm>) {
        this.lstProvinces = lstProvinces
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemProvinceAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!lstProvinces.isNullOrEmpty()) (holder as MyViewHolder).bindViewHolder(lstProvinces)
    }

    override fun getItemCount(): Int {
        return lstProvinces?.size ?: 0
    }

    inner class MyViewHolder(var binding: ItemProvinceAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(lstProvinces: List<ProvinceForm>?) {
            with(binding) {
                with(this@ProvinceAreaAdapter) {
                    lstProvinces?.get(layoutPosition)?.let { item ->
                        tvProvinceArea.text = item.name
                        // Each bind sets both the selected state and the background, because a
                        // recycled row would otherwise keep the look of the item it showed before.
                        tvProvinceArea.isSelected = item.isSelected
                        if (item.isSelected) {
                            indexSelectedOld = layoutPosition
                            root.setBackgroundColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.color_white
                                )
                            )
                        } else {
                            root.setBackgroundColor(Color.TRANSPARENT)
                        }
                        // For example, with row 2 selected, tapping row 5 clears list[2], redraws
                        // rows 2 and 5, stores 5 and flags item 5 before calling the listener;
                        // tapping the row that is already selected clears it and then sets it
                        // again.
                        root.setOnClickListener {
                            // Deselect the previously selected province before selecting this one
                            if (indexSelectedOld > -1) {
                                lstProvinces[indexSelectedOld].isSelected = false
                                notifyItemChanged(indexSelectedOld)
                            }
                            it.isSelected = true
                            // RecyclerView performs the redraw on a later layout pass, and by then
                            // item.isSelected below is already true, so the row binds with the
                            // white background.
                            notifyItemChanged(adapterPosition)
                            indexSelectedOld = adapterPosition

                            item.isSelected = true
                            listener?.onClick(item)
                        }

                    }
                }
            }
        }
    }

}
