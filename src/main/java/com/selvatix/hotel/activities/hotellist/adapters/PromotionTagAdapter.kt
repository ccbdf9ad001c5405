/*
 * Shows a row of promotion tags that the user can select or deselect by tapping, and reports each
 * tap to a listener. fillData swaps in the list and mode flags and redraws every row. Each bind
 * styles a row from its PromotionTagForm.isSelected and, for a selected row, records its position
 * in index. Taps flip isSelected on the shared list, notify the affected rows, update index and
 * then call the listener, so setOnClick must run before the first tap.
 */
package com.selvatix.hotel.activities.hotellist.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemHotelListHeaderBinding
import com.selvatix.hotel.models.form.PromotionTagForm
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.extensions.dp

class PromotionTagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Held by reference, so selection changes made here are visible to whoever passed the list to
     * fillData.
     */
    private var lstHeader: MutableList<PromotionTagForm>? = null
    private lateinit var listener: PromotionTagAdapterInterface
    /**
     * Position of the highlighted tag, or -1 for none; it is written during binding and by taps,
     * so it is only accurate once the selected row has been bound.
     */
    private var index = -1
    var isDisable = false
    /**
     * While true, every tap is ignored before any state changes.
     */
    var isLoadingApi = false
    var fromPoint = false

    @SuppressLint("NotifyDataSetChanged")
    fun fillData(lstHeader: MutableList<PromotionTagForm>, isDisable: Boolean = false, fromPoint: Boolean = false) {
        this.lstHeader = lstHeader
        this.isDisable = isDisable
        this.fromPoint = fromPoint
        notifyDataSetChanged()
    }

    fun setOnClick(listener: PromotionTagAdapterInterface) {
        this.listener = listener
    }

    /**
     * Returns the typePromotion of the first selected tag in list order, or null when the list is
     * null, empty or has nothing selected.
     */
    fun getItemSelected(): Int? {
        if (lstHeader.isNullOrEmpty()) return null

        lstHeader?.forEach {
            if (it.isSelected)
                return it.typePromotion
        }

        return null
    }

    /**
     * Clears every flag and index so no tag is highlighted; the listener is not called.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetToAll() {
        lstHeader?.forEach {
            it.isSelected = false
        }
        index = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemHotelListHeaderBinding.inflate(layoutInflater, parent, false)
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder looks up its row by adapterPosition rather than by the position argument.
        if (lstHeader.isNullOrEmpty()) return
        (holder as HeaderViewHolder).bindViewHolder(lstHeader)
    }

    override fun getItemCount(): Int {
        return lstHeader?.size ?: 0
    }

    inner class HeaderViewHolder(val binding: ItemHotelListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun bindViewHolder(lstHeader: List<PromotionTagForm>?) {
            val item = lstHeader?.get(adapterPosition) ?: return
            binding.imgIcon.visibility = if (item.icon != null) View.VISIBLE else View.GONE

            // The view's isSelected mirrors the item flag here, and the click handler below
            // decides from that view state.
            if (item.isSelected) {
                binding.cvContainer.setStrokeColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.color_primary_ontap
                    )
                )
                binding.cvContainer.strokeWidth = 1.dp
                binding.cvContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.primary_00
                    )
                )
                binding.tvTitleHeader.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.color_primary
                    )
                )
                binding.root.isSelected = true
                index = adapterPosition
            } else {
                binding.cvContainer.setStrokeColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.surface_03
                    )
                )
                binding.cvContainer.strokeWidth = 1.dp
                binding.cvContainer.setCardBackgroundColor(
                    ContextCompat.getColor(binding.root.context, R.color.surface_03)
                )
                binding.tvTitleHeader.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.gray_scale_08
                    )
                )
                binding.root.isSelected = false
            }

            binding.tvTitleHeader.text = item.title
            binding.root.setOnClickListener {
                if (isLoadingApi) return@setOnClickListener

                LogUtils.logD("isSelected:${lstHeader[adapterPosition].isSelected} - fromPoint: $fromPoint")

                // In this mode a selected tag cannot be turned off by tapping it again.
                if (fromPoint) {
                    if (lstHeader[adapterPosition].isSelected)
                        return@setOnClickListener
                }

                // Moves the selection when a valid previous index exists: that row is cleared, the
                // tapped one marked, and both redrawn. Example: index 2, tap row 0, then row 2
                // becomes false, row 0 true, index 0.
                if (!binding.root.isSelected && !isDisable && index > -1 && index < itemCount) {
                    lstHeader[index].isSelected = false
                    notifyItemChanged(index)
                    lstHeader[adapterPosition].isSelected = true
                    notifyItemChanged(adapterPosition)
                    index = adapterPosition
                    listener.onClick(adapterPosition, item)
                } else if (binding.root.isSelected) {
                    // Tapping the highlighted tag deselects it and sets index to -1, and the
                    // listener is still called.
                    lstHeader[adapterPosition].isSelected = false
                    notifyItemChanged(adapterPosition)
                    index = -1
                    listener.onClick(adapterPosition, item)
                } else if (index < itemCount) {
                    // Reached when index is -1 (as after resetToAll) or when isDisable is true;
                    // only the tapped row is marked, and any row at index is left as it is.
                    lstHeader[adapterPosition].isSelected = true
                    notifyItemChanged(adapterPosition)
                    index = adapterPosition
                    listener.onClick(adapterPosition, item)
                }
            }
        }
    }

    interface PromotionTagAdapterInterface {
        fun onClick(position: Int, promotionTagForm: PromotionTagForm)
    }
}
