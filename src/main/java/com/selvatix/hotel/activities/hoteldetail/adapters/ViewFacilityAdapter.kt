/*
 * Lists hotel facilities, each with a name and an icon, showing at most six of them. fillData
 * replaces the list and redraws everything, and getItemCount caps the row count at LIMIT_ITEM.
 * Each holder spaces its row with a top margin and loads the icon from a URL, with a default
 * drawable if loading fails.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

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

class ViewFacilityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until fillData is called, and the row count is zero while it is null.
     */
    private var lstData: List<FacilityForm>? = null

    fun fillData(lstData: List<FacilityForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFacilityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HotelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.lstData?.let { lstData ->
            if (lstData.isNotEmpty()) {
                val item = lstData[position]
                (holder as HotelViewHolder).bindViewHolder(item)
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 9 facilities give 6 rows, 4 give 4, and a null list gives 0.
        return if ((lstData?.size ?: 0) >= LIMIT_ITEM) LIMIT_ITEM else lstData?.size ?: 0
    }

    class HotelViewHolder(val binding: ItemFacilityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(facilityForm: FacilityForm) {
            val layoutParams = binding.cslContainer.layoutParams as ViewGroup.MarginLayoutParams
            // The first row gets no top margin; every later row is pushed down by 14 dp.
            if (adapterPosition > 0) {
                layoutParams.topMargin = 14.dp
            } else {
                layoutParams.topMargin = 0.dp
            }

            binding.tvNameFacility.text = facilityForm.nameLanguage
            // The icon is cached on disk, and ic_facility_default is shown when the image fails to
            // load.
            binding.imgFacilities.loadImage(
                facilityForm.imagePath.toUrl(),
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL),
                errorImage = R.drawable.ic_facility_default
            )
        }
    }

    companion object {
        /**
         * The maximum number of rows shown, however long the list is.
         */
        private const val LIMIT_ITEM = 6
    }
}
