/*
 * Feeds a RecyclerView from a list of ReviewForm entries, showing a loading row for entries
 * flagged isLoading and a review row for all others. The caller passes the whole list to addData
 * with the offset where new entries begin. The adapter keeps that same list reference, so
 * clearData also empties the caller's list. Each review row shows the mark, room type, date,
 * comment or a placeholder, like count and like state, and an optional hotel reply. Taps on the
 * like area go to the listener set through setListener, together with the row's adapter position.
 */
package com.selvatix.hotel.activities.rating.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemLoadingBinding
import com.selvatix.hotel.databinding.ItemRatingList2Binding
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile

class RatingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_LOADING = 0
        const val TYPE_ITEM = 1
    }

    private var lstRating: MutableList<ReviewForm>? = null

    private var listener: RatingAdapterInterface? = null

    /**
     * Offset 0 redraws everything; otherwise only the tail counts as inserted, e.g. offset 10 and
     * size 15 insert positions 10 to 14. Entries before the offset are assumed unchanged.
     */
    fun addData(lstHotel: MutableList<ReviewForm>, offset: Int) {
        this.lstRating = lstHotel
        if (lstHotel != null) {
            if (offset == 0) {
                notifyDataSetChanged()
            } else notifyItemRangeInserted(offset, lstHotel.size - offset)
        }
    }

    fun clearData() {
        // Clears the stored list in place, which is the same list the caller passed to addData.
        this.lstRating?.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The isLoading flag of the entry picks the row layout that onCreateViewHolder inflates.
        return if (lstRating?.get(position)?.isLoading == true) {
            TYPE_LOADING
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_LOADING) {
            val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        } else {
            val binding = ItemRatingList2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            HotelViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading holders fail the cast and receive no binding.
        if (!lstRating.isNullOrEmpty()) {
            (holder as? HotelViewHolder)?.let {
                // A null entry returns from onBindViewHolder and leaves the row unbound.
                it.bindViewHolder(lstRating?.get(position) ?: return)
            }
        }
    }

    override fun getItemCount(): Int = lstRating?.size ?: 0

    fun setListener(listener: RatingAdapterInterface) {
        this.listener = listener
    }

    class LoadingViewHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HotelViewHolder(val binding: ItemRatingList2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        var maxNumberInline = 0
        fun bindViewHolder(item: ReviewForm) {
            binding.rt.pointRating = item.mark
            binding.tvRoomTypeName.text = item.roomTypeName
            var strDate = item.lastUpdate.convertFormatDateMobile("dd/MM/yyyy")
            // A date in the current year is cut to day and month, e.g. "05/03/yyyy" becomes
            // "05/03". Dates from other years keep the full form.
            if (strDate.split("/").lastOrNull() == DateMonthYear().year.toString()) {
                strDate = strDate.convertFormatDateMobile("dd/MM")
            }

            if (item.comment.isNotNullOrEmpty()) {
                binding.tvComment.text = item.comment
                binding.tvComment.setTextColor(ContextCompat.getColor(binding.root.context, R.color.content_text_main))
            } else {
                binding.tvComment.text = binding.root.context.getString(R.string.msg_user_not_review)
                binding.tvComment.setTextColor(ContextCompat.getColor(binding.root.context, R.color.content_text_sub))
            }

            binding.tvNumOfLike.text = "${item.numOfLike} ${binding.root.context.getString(R.string.like_s)}"
            // The date shares this view, so hiding an empty nickname hides the date as well.
            binding.tvUserNickName1.visibility = if (item.userNickName.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvUserNickName1.text = "${strDate} · ${item.userNickName}"

            if (item.isLiked) {
                binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_primary))
                binding.imgLike.setImageResource(R.drawable.ic_theme_thumbs_up)
            } else {
                binding.tvLike.setTextColor(ContextCompat.getColor(binding.root.context, R.color.content_text_main))
                binding.imgLike.setImageResource(R.drawable.ic_theme_thumb_up_disable)
            }

            // The reply card appears only for a non-null, non-empty reply. Otherwise the previous
            // reply text may remain, but stays hidden.
            binding.cvHotelReply.visibility = if (item.hotelReply != null && item.hotelReply!!.isNotEmpty()) View.VISIBLE else View.GONE
            if (item.hotelReply != null && item.hotelReply!!.isNotEmpty()) {
                binding.tvHotelReply.text = item.hotelReply
            }

            // The divider is hidden only on the last row. With size 5, position 4 gives 1 and is
            // hidden, while position 3 gives 2 and is shown.
            binding.vLine.visibility = if ((lstRating?.size ?: 0) - adapterPosition > 1) View.VISIBLE else View.GONE

            binding.lnLike.setOnClickListener {
                // adapterPosition is read at click time, so the listener gets the row's position
                // at that moment.
                listener?.onUpdateLike(item, adapterPosition)
            }
        }
    }

    /**
     * Callbacks for row actions. This adapter calls onUpdateLike from the like area.
     */
    interface RatingAdapterInterface {
        fun onEdit(reviewForm: ReviewForm, position: Int)
        fun onUpdateLike(reviewForm: ReviewForm, position: Int)
    }
}
