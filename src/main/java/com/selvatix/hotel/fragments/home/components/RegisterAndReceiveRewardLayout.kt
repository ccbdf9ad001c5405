/*
 * Holds a card whose positive button forwards taps to a replaceable callback; a null callback
 * makes taps do nothing.
 */
package com.selvatix.hotel.fragments.home.components

import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemRegisterAndReceiveRewardBinding

class RegisterAndReceiveRewardLayout(
    val binding: ItemRegisterAndReceiveRewardBinding,
    var listenerClickButton: (() -> Unit)? = null
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder() {
        // The field is read at tap time, so a callback assigned after bindViewHolder still runs.
        binding.viewPositiveButton.setOnClickButton {
            listenerClickButton?.invoke()
        }
    }
}
