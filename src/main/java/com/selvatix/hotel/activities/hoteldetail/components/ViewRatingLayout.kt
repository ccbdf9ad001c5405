/*
 * Fills the rating section of the hotel detail list: the average mark and its name, the review
 * count, and a horizontal row of user reviews. A click anywhere on the container, not only on the
 * view-all card, logs a tracking event and then leaves navigation to the shared detail interface.
 */
package com.selvatix.hotel.activities.hoteldetail.components

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.adapters.HotelDetailLayoutAdapter
import com.selvatix.hotel.databinding.ElementHotelDetailRatingBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.getNameAverage
import com.selvatix.hotel.utils.tracking.TrackUtils

class ViewRatingLayout(
    val binding: ElementHotelDetailRatingBinding,
    val hotelDetailInterface: HotelDetailLayoutAdapter.HotelDetailInterface
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindDataViewModel(data: HotelDetailForm) {
        binding.apply {
            tvAverageMark.text = data.averageMark.toString()
            tvNameAverage.text = data.averageMark.getNameAverage(root.context)
            tvTotalRating.text = "${data.totalReview} ${root.context.getString(R.string.reviews_hd_us03)}"

            rcvReviews.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // A new adapter is built on each bind, so the row matches the form just given.
                adapter = ReviewsAdapter(data.userReviewFormList, hotelDetailInterface)
            }

            // The view-all card shows only with two or more reviews. With one review it is hidden.
            cvViewAllRating.isVisible = data.userReviewFormList.size >= 2

            container.setOnClickListener {
                TrackUtils.trackEvents(root.context, "B9_20ViewAllReview")
                hotelDetailInterface.gotoRatingList()
            }
        }
    }
}
