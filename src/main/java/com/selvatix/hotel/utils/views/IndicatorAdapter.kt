/*
 * RecyclerView adapter for indicator dots: size items, with the one at indexSelected drawn larger.
 * Items carry no data; binding derives spacing and dot size only from the holder's adapterPosition
 * and indexSelected. Because of this, a selection change needs just the old and new positions
 * rebound.
 */
package com.selvatix.hotel.utils.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemIndicatorBinding
import com.selvatix.hotel.utils.extensions.dp

class IndicatorAdapter(var size: Int, var indexSelected: Int): RecyclerView.Adapter<IndicatorAdapter.ViewHolder>() {

    /**
     * Moving the selection from 1 to 3 calls notifyItemChanged(1) and notifyItemChanged(3), so
     * only those two dots restyle. Passing the current index returns early.
     */
    fun indexSelected(index: Int) {
        if (index == indexSelected) return
        val prevIndex = indexSelected
        indexSelected = index
        notifyItemChanged(prevIndex)
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViewHolder()
    }

    inner class ViewHolder(val view: ItemIndicatorBinding): RecyclerView.ViewHolder(view.root) {
        fun bindViewHolder() {
            (view.rltContainer.layoutParams as ViewGroup.MarginLayoutParams?)?.apply {
                // The first dot gets no left margin so the row starts flush, and each later dot
                // sits 4dp after its neighbour.
                if (adapterPosition == 0) {
                    setMargins(0, 0, 0, 0)
                } else {
                    setMargins(4.dp, 0, 0, 0)
                }
                view.rltContainer.layoutParams = this
            }

            view.cvIndicator.layoutParams.apply {
                // Radius is half the width, so each dot renders as a circle: 8dp across with
                // radius 4dp when selected, or 4dp with radius 2dp otherwise.
                if (indexSelected == adapterPosition) {
                    view.cvIndicator.radius = 4.dp.toFloat()
                    width = 8.dp
                } else {
                    view.cvIndicator.radius = 2.dp.toFloat()
                    width = 4.dp
                }
                // Copying width into height keeps the dot square, which the half-width radius
                // needs to form a circle.
                height = width
                // Reassigning layoutParams requests a new layout, so the changed size takes
                // effect.
                view.cvIndicator.layoutParams = this
            }
        }
    }
}
