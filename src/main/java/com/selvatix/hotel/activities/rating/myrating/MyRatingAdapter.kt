/*
 * Shows the user's own reviews in a load-more list, binding each ReviewForm's marks, comment,
 * last-update date, hotel reply and like count into one row. fillData adopts the list on the first
 * call and appends later pages. updateReview swaps in a changed review by its sn so only that row
 * redraws. The edit button hands the row's review back through editReview. The backing list starts
 * null, which keeps getItemCount at zero until the first page arrives.
 */
package com.selvatix.hotel.activities.rating.myrating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemMyRatingBinding
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.getNameAverage
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.views.edittext.RecyclerViewAdapterLoadMore

class MyRatingAdapter(
    private var userReviews: MutableList<ReviewForm>? = null,
    var editReview: ((ReviewForm) -> Unit)? = null
) : RecyclerViewAdapterLoadMore() {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * The cast relies on every item view coming from onCreateItemViewHolder, since
     * getMyItemViewType reports a single type for all rows.
     */
    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        userReviews?.get(position)?.let { data ->
            (holder as MyViewHolder).bindDataViewModel(data)
        }
    }

    override fun getItemCount(): Int {
        // One extra row beyond the reviews is reserved by the load-more adapter
        return userReviews?.let {
            // For example, 10 reviews give 11 rows, while a null list gives 0 rows rather than 1.
            it.count() + 1
        } ?: 0
    }

    /**
     * The first call keeps the caller's list itself, so later addAll calls grow that same list.
     * For example, with 10 reviews held, adding 5 notifies 5 inserted rows starting at position
     * 10.
     */
    fun fillData(userReviews: MutableList<ReviewForm>) {
        if (this.userReviews == null) {
            this.userReviews = userReviews
            notifyDataSetChanged()
        } else {
            val startInsert = this.userReviews!!.count()
            this.userReviews!!.addAll(userReviews)
            notifyItemRangeInserted(startInsert, userReviews.count())
        }
    }

    /**
     * All item rows share view type 1.
     */
    override fun getMyItemViewType(position: Int): Int {
        return 1
    }

    /**
     * Does nothing when the list is null or empty, or when no held review has the same sn.
     */
    fun updateReview(reviewForm: ReviewForm) {
        if (userReviews.isNullOrEmpty()) {
            return
        }
        val indexOfReview = userReviews?.indexOfFirst { it.sn == reviewForm.sn }
        // indexOfFirst yields -1 when no review matches.
        if (indexOfReview != -1) {
            userReviews!![indexOfReview!!] = reviewForm
            notifyItemChanged(indexOfReview)
        }

    }

    inner class MyViewHolder(val binding: ItemMyRatingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindDataViewModel(reviewForm: ReviewForm) {
            binding.run {
                tvAverageMark.text = reviewForm.mark.toString()
                tvRoomName.text = reviewForm.roomTypeName
                tvNameAverage.text =
                    reviewForm.mark.getNameAverage(root.context)
                rtCleanliness.pointRating = reviewForm.markClean.toDouble()
                rtFacilities.pointRating = reviewForm.markFacility.toDouble()
                rtServices.pointRating = reviewForm.markService.toDouble()
                if (reviewForm.comment.isNotNullOrEmpty()) {
                    tvComment.text = reviewForm.comment
                    tvComment.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.content_text_main
                        )
                    )
                } else {
                    tvComment.text =
                        root.context.getString(R.string.msg_my_user_not_review)
                    tvComment.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.content_text_sub
                        )
                    )
                }
                // Formatting to dd/MM/yyyy first lets the year be read as the last slash-separated
                // segment. A date in the current year is then reformatted to day and month only.
                var date = reviewForm.lastUpdate.convertFormatDateMobile("dd/MM/yyyy")
                // Reviews from the current year are shown without the year
                if (date.split("/").last()
                        .equals(DateMonthYear().year.toString())
                ) {
                    date = date.convertFormatDateMobile("dd/MM")
                    tvCreateTime.text =
                        root.context.getString(R.string.last_reviewed) + " " + date
                } else {
                    tvCreateTime.text =
                        root.context.getString(R.string.last_reviewed) + " " + date
                }
                // The reply card is hidden when the reply is null or empty. Its text is only set
                // when a reply exists, so a recycled row may keep earlier text, but inside a
                // hidden card.
                cvHotelReply.isVisible = !reviewForm.hotelReply.isNullOrEmpty()
                if (!reviewForm.hotelReply.isNullOrEmpty()) {
                    tvHotelReply.text = reviewForm.hotelReply
                }
                tvNumOfLike.text =
                    reviewForm.numOfLike.toString() + " " + root.context.getString(R.string.like_s)
                cvEditReview.isVisible = reviewForm.isAbleEdit
                // Hides the divider on the last review row. With a null list, lastIndex falls back
                // to 0.
                vLine.isVisible = adapterPosition != (userReviews?.lastIndex ?: 0)
                // The listener is replaced on every bind, so it always captures the review
                // currently shown in this row.
                binding.cvEditReview.setOnClickListener {
                    editReview?.invoke(reviewForm)
                }
            }

        }
    }
}
