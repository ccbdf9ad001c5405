/*
 * Lists location names in an opening-soon section, with one row for each LocationForm passed to
 * fillData, and reports taps on a row's card to the listener. Each fillData call replaces the list
 * and redraws every row.
 */
package com.selvatix.hotel.activities.selectarea.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemOpeningSoonAreaBinding
import com.selvatix.hotel.models.LocationForm

class OpeningSoonAreaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lstOpeningSoon: List<LocationForm>? = null

    private var listener: OpeningSoonAdapterInterface? = null

    interface OpeningSoonAdapterInterface {
        fun onClick(locationForm: LocationForm?)
    }

    fun setListener(listener: OpeningSoonAdapterInterface) {
        this.listener = listener
    }

    fun fillData(lstOpeningSoon: List<LocationForm>) {
        this.lstOpeningSoon = lstOpeningSoon
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemOpeningSoonAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!lstOpeningSoon.isNullOrEmpty()) (holder as MyViewHolder).bindViewHolder(
            lstOpeningSoon
        )
    }

    override fun getItemCount(): Int = lstOpeningSoon?.size ?: 0

    inner class MyViewHolder(var binding: ItemOpeningSoonAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(lstOpeningSoon: List<LocationForm>?) {
            with(binding) {
                with(this@OpeningSoonAreaAdapter) {
                    // The item is read by adapterPosition from the list passed in; if that list is
                    // null, the name below falls back to an empty string.
                    val locationForm = lstOpeningSoon?.let {
                        it[adapterPosition]
                    }
                    tvDistrictOpeningSoon.text = locationForm?.name.orEmpty()
                    // Only the card is clickable, not the whole row, and the listener can receive
                    // null when no item was found.
                    cvCurrentLocation.setOnClickListener {
                        listener?.onClick(locationForm)
                    }
                }
            }
        }
    }
}
