/*
 * Holds a search row in a RecyclerView whose whole root view acts as the search trigger.
 */
package com.selvatix.hotel.feature.home.components

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.HomeElementSearchBinding

class SearchLayout(
    val binding: HomeElementSearchBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * A null listener makes taps do nothing; calling this again replaces the previous root click
     * listener.
     */
    fun bindDataViewModel(listenerSearch: (() -> Unit)?) {
        this.binding.root.setOnClickListener{
            listenerSearch?.invoke()
        }
    }
}
