/*
 * Offers four fixed radius choices in a list and keeps one position marked as selected. Each row
 * draws its label in the primary colour when its position equals mCurrentSelected, and in the
 * unselected colour otherwise. A click on another row moves the mark and asks RecyclerView to
 * redraw the old and new rows. It then reports the row's RadiusItem to the listener set with
 * setOnItemClick.
 */
package com.selvatix.hotel.utils.views.dropdownview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemRadiusDropDownViewBinding

class RadiusApdater : RecyclerView.Adapter<RadiusApdater.ItemViewHolder>() {

    private var mOnItemClickListener: ((RadiusItem) -> Unit)? = null
    private val mListRadius = mutableListOf<RadiusItem>(
        RadiusItem.Item100M,
        RadiusItem.Item500M,
        RadiusItem.Item1000M,
        RadiusItem.Item1500M
    )
    /**
     * Starts at index 1, so 500m shows as selected before any click, and the listener is not
     * called for this default.
     */
    private var mCurrentSelected = 1

    /**
     * content is the label shown in the row, and value holds the same number as a plain Int.
     */
    enum class RadiusItem(val content: String, val value: Int) {
        Item100M("100m", 100),
        Item500M("500m", 500),
        Item1000M("1000m", 1000),
        Item1500M("1500m", 1500);
    }

    inner class ItemViewHolder(private val view: ItemRadiusDropDownViewBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindViewData(radiusItem: RadiusItem) {
            view.apply {
                tvRadius.text = radiusItem.content
                if (adapterPosition == mCurrentSelected) {
                    tvRadius.setTextColor(
                        ContextCompat.getColor(
                            view.root.context,
                            R.color.color_primary_text
                        )
                    )
                } else {
                    tvRadius.setTextColor(
                        ContextCompat.getColor(
                            view.root.context,
                            R.color.text_color_unselect
                        )
                    )
                }
                // A click on the row that is already selected does nothing. For example, with
                // index 1 selected, tapping index 3 stores prevSelect 1 and sets mCurrentSelected
                // to 3. It then rebinds rows 1 and 3 so their colours swap, and passes Item1500M
                // to the listener.
                root.setOnClickListener {
                    if (adapterPosition != mCurrentSelected) {
                        // Saved before mCurrentSelected is overwritten, so the old row can still
                        // be told to redraw in the unselected colour.
                        val prevSelect = mCurrentSelected
                        mCurrentSelected = adapterPosition
                        notifyItemChanged(prevSelect)
                        notifyItemChanged(mCurrentSelected)
                        mOnItemClickListener?.invoke(radiusItem)
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemRadiusDropDownViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // position indexes mListRadius directly, which stays valid because getItemCount returns
        // the same list's size.
        holder.bindViewData(mListRadius[position])
    }

    override fun getItemCount(): Int {
        return mListRadius.size
    }

    fun setOnItemClick(onItemClickListener: ((RadiusItem) -> Unit)?) {
        mOnItemClickListener = onItemClickListener
    }
}
