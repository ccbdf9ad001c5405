/*
 * When the header image carousel stops scrolling, this listener sends the position of the first
 * visible image to the page indicator.
 */
package com.selvatix.hotel.activities.roomdetail.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.ElementRoomDetailHeaderBinding

class HeaderRoomDetailScrollListener(
    private val binding: ElementRoomDetailHeaderBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only the idle state is handled, so the indicator changes once per gesture rather than on
        // every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager: LinearLayoutManager =
                binding.rcvImage.layoutManager as LinearLayoutManager?
                    ?: return

            // With no items this is RecyclerView.NO_POSITION (-1), which is passed to the
            // indicator unchanged.
            val findFirstVisibleItemPosition: Int =
                layoutManager.findFirstVisibleItemPosition()

            binding.indicator.indexSelectedChange(findFirstVisibleItemPosition)
        }
    }
}
