/*
 * Holds a reward-registration row in a RecyclerView and forwards taps on its positive button to an
 * optional callback.
 */
package com.selvatix.hotel.feature.home.components

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.ItemRegisterAndReceiveRewardBinding

class RegisterAndReceiveRewardLayout(
    val binding: ItemRegisterAndReceiveRewardBinding,
    var listenerClickButton: (() -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The callback is read at tap time, so reassigning listenerClickButton after binding still
     * takes effect.
     */
    fun bindViewHolder() {
        binding.viewPositiveButton.setOnClickButton {
            listenerClickButton?.invoke()
        }
    }
}
