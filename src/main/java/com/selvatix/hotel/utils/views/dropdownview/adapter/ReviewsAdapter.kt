/*
 * Lists four review-rating filters and keeps one position marked as the current choice, starting
 * with AllReviews at index 0. Each row's title comes from the item's string resource and is
 * coloured as primary when selected and as unselected otherwise. Clicking a different row moves
 * the mark and rebinds both affected rows. It then hands the ReviewsItem to the listener, which
 * ReviewsDropDownView relays outward.
 */
package com.selvatix.hotel.utils.views.dropdownview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemDropDownBinding

class ReviewsAdapter : RecyclerView.Adapter<ReviewsAdapter.ItemViewHolder>() {

    private var mCurrentSelected: Int = 0
    private var mOnItemClickListener: ((ReviewsAdapter.ReviewsItem) -> Unit)? = null

    private var mListReviews = mutableListOf<ReviewsItem>(
        ReviewsItem.AllReviews,
        ReviewsItem.Over3,
        ReviewsItem.Over4,
        ReviewsItem.Over5
    )

    /**
     * stringId is a string resource for the row title, and value is the number paired with it: 0
     * for AllReviews, then 3, 4 and 5.
     */
    enum class ReviewsItem(val stringId: Int, val value: Int) {
        AllReviews(R.string.all_reviews, 0),
        Over3(R.string.over_3, 3),
        Over4(R.string.over_4, 4),
        Over5(R.string.only_5, 5)
    }

    inner class ItemViewHolder(private val itemDropView: ItemDropDownBinding) :
        RecyclerView.ViewHolder(itemDropView.root) {
        fun bindViewData(reviewsItem: ReviewsItem) {
            itemDropView.apply {
                // The resource is resolved at bind time through the row's own context.
                tvTitle.text = root.context.getString(reviewsItem.stringId)
                if (adapterPosition == mCurrentSelected) {
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.color_primary_text
                        )
                    )
                } else {
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.text_color_unselect
                        )
                    )
                }
                // A tap on the row already selected is ignored, so the listener fires only on a
                // change. For example, with 0 selected, tapping index 2 rebinds rows 0 and 2 and
                // reports Over4.
                root.setOnClickListener {
                    if (adapterPosition != mCurrentSelected) {
                        val prevSelected = mCurrentSelected
                        mCurrentSelected = adapterPosition
                        // Notifying both positions makes onBindViewHolder run again for them, and
                        // that rerun is what recolours the old and new rows.
                        notifyItemChanged(prevSelected)
                        notifyItemChanged(mCurrentSelected)
                        mOnItemClickListener?.invoke(reviewsItem)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = ItemDropDownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindViewData(mListReviews[position])
    }

    override fun getItemCount(): Int {
        return mListReviews.size
    }

    fun setOnItemClick(onItemClickListener: ((ReviewsItem) -> Unit)?) {
        mOnItemClickListener = onItemClickListener
    }
}
