/*
 * Makes the whole search row clickable and forwards each tap to the callback given at bind time; a
 * null callback ignores taps.
 */
package com.selvatix.hotel.fragments.home.components

import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.HomeElementSearchBinding

class SearchLayout(val binding: HomeElementSearchBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindDataViewModel(listenerSearch: (() -> Unit)?) {
        binding.root.setOnClickListener { it ->
            listenerSearch?.invoke()
        }
    }
}
