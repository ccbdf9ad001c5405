/*
 * Shows nearby places as rows of a name and a distance, in one of two row layouts chosen by the
 * constructor flag. fillData stores the list and a visible row count, then redraws everything;
 * getItemCount reports that count, so the list can be cut short. onCreateViewHolder inflates the
 * layout matching the flag, and onBindViewHolder hands each item to whichever holder class it
 * receives. No rows appear until fillData is called, because the count starts at zero.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemNearbyHotelAgodaBinding
import com.selvatix.hotel.databinding.ItemNearbyHotelAgodaNormalBinding
import com.selvatix.hotel.models.form.NearbyForm

class NearbyAdapter(private val isActivity: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var lstData: List<NearbyForm>? = null
    /**
     * Number of rows reported to the RecyclerView; it is zero until fillData runs.
     */
    private var itemCount = 0

    fun fillData(lstData: List<NearbyForm>, itemCount: Int = 0) {
        this.lstData = lstData
        // Zero, or a count at or above the list size, means show every item. For a list of 5:
        // itemCount 3 shows 3 rows, 8 shows 5, and 0 shows 5.
        this.itemCount =
            if (itemCount == 0 || itemCount >= lstData.size) this.lstData?.size ?: 0 else itemCount
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The flag is fixed at construction, so all rows of one adapter share a layout and
        // viewType is not used.
        if (isActivity) {
            val binding = ItemNearbyHotelAgodaNormalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HotelAgodaNormalViewHolder(binding)
        }
        val binding = ItemNearbyHotelAgodaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HotelAgodaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.lstData?.let { lstData ->
            if (lstData.isNotEmpty()) {
                // The position stays below the list size because fillData never sets the count
                // above it.
                val item = lstData[position]
                if (holder is HotelAgodaViewHolder) {
                    holder.bindViewHolder(item)
                } else if (holder is HotelAgodaNormalViewHolder) {
                    holder.bindViewHolder(item)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    class HotelAgodaViewHolder(val binding: ItemNearbyHotelAgodaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(item: NearbyForm) {
            binding.tvName.text = item.name
            // The distance is rounded to two decimals with the unit added after it, e.g. 1.236 and
            // "km" give "1.24 km".
            binding.tvValue.text = String.format("%.2f ${item.distanceUnit}", item.distance)
        }
    }

    /**
     * Binds the same fields as HotelAgodaViewHolder, but into the other row layout.
     */
    class HotelAgodaNormalViewHolder(val binding: ItemNearbyHotelAgodaNormalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(item: NearbyForm) {
            binding.tvName.text = item.name
            binding.tvValue.text = String.format("%.2f ${item.distanceUnit}", item.distance)
        }
    }
}
