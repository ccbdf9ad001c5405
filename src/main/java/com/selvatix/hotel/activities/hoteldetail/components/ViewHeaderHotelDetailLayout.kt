/*
 * Fills the hotel detail header: the name, the review score and count, promotion tags, a type
 * badge, the address with a distance line, and a short nearby-places list. The distance text
 * depends on global App state, namely the location flag and the province saved in sharedPref.
 * Tapping the address calls back into HotelDetailInterface.showMap. The nearby "view all" card
 * opens AgodaNearbyActivity with the hotel's sn as "HOTEL_SN".
 */
package com.selvatix.hotel.activities.hoteldetail.components

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.agodanearby.AgodaNearbyActivity
import com.selvatix.hotel.activities.hoteldetail.adapters.HotelDetailLayoutAdapter
import com.selvatix.hotel.activities.hoteldetail.adapters.NearbyAdapter
import com.selvatix.hotel.databinding.ElementHotelDetailHeaderBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.utils.extensions.calculateDistance

class ViewHeaderHotelDetailLayout(
    val binding: ElementHotelDetailHeaderBinding,
    private val hotelDetailInterface: HotelDetailLayoutAdapter.HotelDetailInterface
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on first use and reused on every later bind of this holder.
     */
    private val nearbyAdapter: NearbyAdapter by lazy {
        NearbyAdapter()
    }

    fun bindDataViewModel(data: HotelDetailForm?) {
        data?.let { hotelDetail ->
            binding.tvHotelName.text = hotelDetail.name
            binding.tvPointReview.text = hotelDetail.averageMark.toString()
            binding.tvNumberReview.text = "(${hotelDetail.totalReview})"
            // The score and count show only when totalReview is above zero. tvNoReview is derived
            // from tvPointReview's visibility, so it must be set after that line.
            binding.tvNumberReview.visibility =
                if (hotelDetail.totalReview > 0) {
                    View.VISIBLE
                } else View.GONE
            binding.tvPointReview.visibility =
                if (hotelDetail.totalReview > 0) {
                    View.VISIBLE
                } else View.GONE
            binding.tvNoReview.visibility =
                if (binding.tvPointReview.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // With no reviews the star takes the secondary tint; otherwise it is yellow.
            if (hotelDetail.totalReview <= 0) {
                binding.imgStar.setColorFilter(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.secondary_second_ontap
                    )
                )
            } else binding.imgStar.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.semantic_yellow
                )
            )

            // The tag view shows only when origin equals 1 and at least one of new, hot or a
            // non-empty promo label holds. setTagHotel still runs in every case.
            binding.tagHotelView.visibility =
                if ((hotelDetail.newHotel || hotelDetail.hotHotel || hotelDetail.labelPromo.isNotNullOrEmpty()) && hotelDetail.origin == 1) View.VISIBLE
                else View.GONE
            binding.tagHotelView.setTagHotel(
                hotelDetail.newHotel,
                hotelDetail.hotHotel,
                hotelDetail.labelPromo
            )

            // The badge shows only when origin equals 2 and type is non-empty. A null type gives
            // empty text.
            binding.cvHomeStay.visibility =
                if (!hotelDetail.type.isNullOrEmpty() && hotelDetail.origin == 2) View.VISIBLE else View.GONE
            binding.tvHomeStay.text = hotelDetail.type ?: ""

            setAddress(binding, hotelDetail)
            // nearby
            binding.lnNearbyAgoda.visibility =
                if (hotelDetail.nearbyList.isNullOrEmpty()) View.GONE else View.VISIBLE

            // With a null list this block is skipped, so the adapter data and listener from an
            // earlier bind stay in place behind the hidden lnNearbyAgoda.
            hotelDetail.nearbyList?.let {
                binding.rcvWhatNearby.apply {
                    setHasFixedSize(true)
                    adapter = nearbyAdapter
                }
                nearbyAdapter.fillData(it, 3)
                // The limit of 3 here matches the one passed to fillData. Four places make the
                // card VISIBLE, and three or fewer make it INVISIBLE, which keeps its space.
                binding.cvViewAllNearby.visibility = if (it.size > 3) View.VISIBLE else View.INVISIBLE
                binding.cvViewAllNearby.setOnClickListener {
                    val intent = Intent(binding.root.context, AgodaNearbyActivity::class.java)
                    intent.putExtra("HOTEL_SN", hotelDetail.sn)
                    binding.root.context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Sets the address text and the distance label and wires the map tap; it is called from
     * bindDataViewModel.
     */
    private fun setAddress(binding: ElementHotelDetailHeaderBinding, data: HotelDetailForm) {
        binding.tvAddress.text = data.address
        val provinceSn = App.instance.sharedPref.provinceSn
        // When App.dontAllowLocation is set, the distance line is removed entirely.
        if (!App.dontAllowLocation) {
            binding.tvDistance.visibility = View.VISIBLE
            val kmDistance = calculateDistance(data.distance)
            // A hotel in a province other than the saved one is described relative to the centre,
            // and a hotel in the same province relative to the user. Both use the value from
            // calculateDistance.
            if (provinceSn != data.provinceSn) {
                binding.tvDistance.text =
                    binding.root.context.getString(R.string.from_centre, kmDistance)
            } else {
                binding.tvDistance.text =
                    binding.root.context.getString(R.string.from_you, kmDistance)
            }
        } else binding.tvDistance.visibility = View.GONE
        binding.lnAddress.setOnClickListener {
            hotelDetailInterface.showMap()
        }
    }
}
