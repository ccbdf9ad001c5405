/*
 * Base adapter that reserves the last position for a loading row whose progress bar shows while
 * isLoading is true. Subclasses supply the view types, holders and binding for every other
 * position. Their itemCount must include that extra row, because the last index is always treated
 * as the loader.
 */
package com.selvatix.hotel.utils.views.edittext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemLoadingDefaultBinding

abstract class RecyclerViewAdapterLoadMore : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Must never be returned by getMyItemViewType, or a data row would receive the loading
         * holder.
         */
        private const val LOADING_TYPE = -1
    }

    class MyViewHolder(
        val binding: ItemLoadingDefaultBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bindDataViewModel(isLoading: Boolean) {
            binding.pbLoadMore.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    var isLoading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // Rebinds only the last row: with 5 data items and itemCount 6, position 5 is
                // redrawn.
                notifyItemChanged(itemCount - 1)
            }
        }

    abstract fun getMyItemViewType(position: Int): Int

    abstract fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    abstract fun onMyBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == LOADING_TYPE) {
            MyViewHolder(
                ItemLoadingDefaultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            onCreateItemViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Dispatch goes by holder class, so the loader row never reaches onMyBindViewHolder.
        if (holder is MyViewHolder) {
            holder.bindDataViewModel(isLoading)
        } else {
            onMyBindViewHolder(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the loader; for example, itemCount 11 sends positions 0 to 9
        // to getMyItemViewType.
        return if (position == itemCount - 1) {
            LOADING_TYPE
        } else {
            getMyItemViewType(position)
        }
    }
}
