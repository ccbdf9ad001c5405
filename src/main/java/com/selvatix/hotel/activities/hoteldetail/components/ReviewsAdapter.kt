/*
 * Shows at most five hotel reviews as cards in a RecyclerView. Each card is bound from the
 * ReviewForm list passed in at construction. onCreateViewHolder inflates a card, and
 * onBindViewHolder passes the review at that position to ReviewsHolder.loadData. loadData sizes
 * the card, fills its texts, avatar and rating, and makes a tap call gotoRatingList on the
 * HotelDetailInterface.
 */
package com.selvatix.hotel.activities.hoteldetail.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.adapters.HotelDetailLayoutAdapter
import com.selvatix.hotel.databinding.ItemReviewHotelDetailBinding
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.utils.extensions.dp

class ReviewsAdapter(
    private val reviews: List<ReviewForm>,
    private val hotelDetailInterface: HotelDetailLayoutAdapter.HotelDetailInterface
) : RecyclerView.Adapter<ReviewsAdapter.ReviewsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsHolder {
        val binding =
            ItemReviewHotelDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewsHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewsHolder, position: Int) {
        holder.loadData(reviews[position])
    }

    override fun getItemCount(): Int {
        // Caps the count at five: 3 reviews give 3 and 8 reviews give 5, so only the first five
        // reviews are ever bound.
        return if (reviews.size <= 5) reviews.size else 5
    }

    inner class ReviewsHolder(val binding: ItemReviewHotelDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun loadData(reviewForm: ReviewForm) {
            val params: ViewGroup.MarginLayoutParams =
                binding.mcvContainer.layoutParams as ViewGroup.MarginLayoutParams
            // Only the first card gets a 16dp start margin, and every card keeps 12dp on its
            // right, so neighbouring cards sit 12dp apart.
            if (absoluteAdapterPosition == 0) {
                params.setMargins(16.dp, 0.dp, 12.dp, 0.dp)
            } else {
                params.setMargins(0, 0.dp, 12.dp, 0.dp)
            }
            // A lone review stretches to the screen width less 32dp, while two or more reviews
            // each get a fixed 308dp card; the check uses the full list size, not the capped
            // count.
            if (reviews.size == 1) {
                params.width = App.widthScreen - 32.dp
            } else {
                params.width = 308.dp
            }
            binding.mcvContainer.layoutParams = params
            binding.imgAvatar.setImageResource(reviewForm.avatarImage)
            // A null comment shows a placeholder message instead. An empty but non-null comment
            // shows empty text, and both cases use the sub text color because the color check
            // treats null and empty alike.
            binding.tvComment.text =
                reviewForm.comment ?: ContextCompat.getString(binding.root.context, R.string.msg_user_not_review)
            binding.tvComment.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (reviewForm.comment.isNotNullOrEmpty()) R.color.content_text_main else R.color.content_text_sub_02
                )
            )
            binding.tvRoomName.text = reviewForm.roomTypeName ?: ""
            binding.tvNickName.text = reviewForm.userNickName ?: ""
            binding.lnReviewStart.pointRating = reviewForm.mark

            // The listener is set again on every bind, and it ignores which review was tapped; any
            // card just opens the rating list.
            binding.root.setOnClickListener {
                hotelDetailInterface.gotoRatingList()
            }
        }
    }
}
