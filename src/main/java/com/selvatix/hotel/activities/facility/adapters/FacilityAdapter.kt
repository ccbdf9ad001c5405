/*
 * Binds facility entries, each a name and an image, into RecyclerView rows laid out as a
 * four-column grid through margins alone. fillData swaps in the whole list, getItemCount may show
 * fewer rows than the list holds, and HotelViewHolder sets each row's margins from its position
 * before its name and image.
 */
package com.selvatix.hotel.activities.facility.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemFacilityBinding
import com.selvatix.hotel.models.form.FacilityForm
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FacilityAdapter(
    private val maxSize: Int? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until fillData is first called, and while null or empty the adapter reports no
     * rows.
     */
    private var lstData: List<FacilityForm>? = null

    fun fillData(lstData: List<FacilityForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFacilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!lstData.isNullOrEmpty() && lstData != null) {
            (holder as HotelViewHolder).bindViewHolder(lstData!![position])
        }
    }

    override fun getItemCount(): Int {
        return if (lstData.isNullOrEmpty()) 0 else {
            // maxSize caps the count only when smaller than the list: with maxSize 8, twelve items
            // give 8 rows and five items give 5, and a null maxSize shows every item.
            maxSize?.takeIf { it < (lstData?.size ?: 0) } ?: (lstData?.size ?: 0)
        }
    }

    inner class HotelViewHolder(val binding: ItemFacilityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(facilityForm: FacilityForm) {
            val params = (binding.cslContainer.layoutParams as ViewGroup.MarginLayoutParams)
            // Margins depend on the item's column in a four-column row
            when {
                // The column is the position mod 4, so positions 0, 4 and 8 are the first column
                // and get the 16dp outer left margin.
                adapterPosition == 0 || adapterPosition % 4 == 0 -> {
                    params.setMargins(16.dp, 24.dp, 12.dp, 0.dp)
                }

                // Positions 1, 5, 9 and 2, 6, 10 are inner columns, with no left margin and a 12dp
                // gap on the right.
                adapterPosition == 1 || (adapterPosition - 1) % 4 == 0 -> {
                    params.setMargins(0, 24.dp, 12.dp, 0.dp)
                }

                adapterPosition == 2 || (adapterPosition - 2) % 4 == 0 -> {
                    params.setMargins(0, 24.dp, 12.dp, 0.dp)
                }

                else -> {
                    // Positions 3, 7 and 11 are the last column and close the row with a 16dp
                    // right margin.
                    params.setMargins(0, 24.dp, 16.dp, 0.dp)
                }
            }

            binding.tvNameFacility.text = facilityForm.nameLanguage
            // Shows the default facility icon when the image cannot be loaded.
            binding.imgFacilities.loadImage(
                url = facilityForm.imagePath.toUrl(),
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL),
                errorImage = R.drawable.ic_facility_default
            )
        }
    }
}
