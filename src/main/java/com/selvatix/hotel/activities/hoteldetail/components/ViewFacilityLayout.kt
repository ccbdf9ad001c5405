/*
 * Fills the hotel detail facility row from a HotelDetailForm, showing the first four facilities of
 * the list in four fixed slots, each with an image and a name. A "view all" card opens
 * FacilityActivity for the same hotel. The hotel's sn is passed to it as the "HOTEL_SN" extra. A
 * null form changes no view, so a recycled holder keeps what it showed before.
 */
package com.selvatix.hotel.activities.hoteldetail.components

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.facility.FacilityActivity
import com.selvatix.hotel.databinding.ElementHotelDetailFacilityBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ViewFacilityLayout(val binding: ElementHotelDetailFacilityBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each slot reads its index with getOrNull, so a list shorter than four leaves the missing
     * slots hidden and never throws.
     */
    fun bindDataViewModel(data: HotelDetailForm?) {
        data?.let { hotelDetail ->

            binding.cvViewAllFacility.visibility =
                if (hotelDetail.facilityFormList.isNotEmpty() && hotelDetail.facilityFormList.size > 4)
                    View.VISIBLE else View.GONE

            hotelDetail.facilityFormList.getOrNull(0)?.let {
                binding.lnFacility1.visibility = View.VISIBLE
                // Images are cached on disk with DiskCacheStrategy.ALL, and a load error falls
                // back to ic_facility_default.
                binding.imgFacility1.loadImage(
                    it.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL),
                    errorImage = R.drawable.ic_facility_default
                )
                binding.tvNameFacility1.text = it.nameLanguage
            } ?: run {
                // An empty list collapses the first slot with GONE, while a missing second to
                // fourth slot uses INVISIBLE and keeps its space. With two facilities, for
                // example, slots 3 and 4 still hold their width in the row.
                binding.lnFacility1.visibility = View.GONE
            }

            hotelDetail.facilityFormList.getOrNull(1)?.let {
                binding.lnFacility2.visibility = View.VISIBLE
                binding.imgFacility2.loadImage(
                    it.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL),
                    errorImage = R.drawable.ic_facility_default
                )
                binding.tvNameFacility2.text = it.nameLanguage
            } ?: run {
                binding.lnFacility2.visibility = View.INVISIBLE
            }

            hotelDetail.facilityFormList.getOrNull(2)?.let {
                binding.lnFacility3.visibility = View.VISIBLE
                binding.imgFacility3.loadImage(
                    it.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL),
                    errorImage = R.drawable.ic_facility_default
                )
                binding.tvNameFacility3.text = it.nameLanguage
            } ?: run {
                binding.lnFacility3.visibility = View.INVISIBLE
            }

            hotelDetail.facilityFormList.getOrNull(3)?.let {
                binding.lnFacility4.visibility = View.VISIBLE
                binding.imgFacility4.loadImage(
                    it.imagePath.toUrl(),
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL),
                    errorImage = R.drawable.ic_facility_default
                )
                binding.tvNameFacility4.text = it.nameLanguage
            } ?: run {
                binding.lnFacility4.visibility = View.INVISIBLE
            }

            // The listener is set again on every bind and replaces the last one. It captures the
            // hotelDetail of this bind, so the sn always matches the data shown.
            binding.cvViewAllFacility.setOnClickListener {
                val intent = Intent(binding.root.context, FacilityActivity::class.java)
                intent.putExtra("HOTEL_SN", hotelDetail.sn)
                binding.root.context.startActivity(intent)

            }

        }
    }
}
