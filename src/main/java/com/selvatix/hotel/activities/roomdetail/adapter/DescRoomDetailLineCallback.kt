/*
 * Applies a room description once the number of visible lines is known, storing that number on the
 * layout first. Inside post it reads the line count from getStringLess; above 3 it calls
 * showMoreButton, otherwise it replaces the text with the trimmed HTML form.
 */
package com.selvatix.hotel.activities.roomdetail.adapter

import android.view.View
import com.selvatix.hotel.databinding.ElementRoomDetailRoomDescriptionBinding
import com.selvatix.hotel.utils.extensions.toHtml

class DescRoomDetailLineCallback(
    private val layout: RoomDetailAdaper.ViewDescRoomDetailLayout,
    private val binding: ElementRoomDetailRoomDescriptionBinding,
    private val desc: String
) : (Int) -> Unit {
    override fun invoke(numberInline: Int) {
        layout.maxNumberInline = numberInline
        binding.tvDesc.text = desc
        // The count is read in a posted block, which runs after the text set above has been handed
        // to the view.
        binding.tvDesc.post {
            val stringLess: Int = layout.getStringLess(desc)
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.line = stringLess

            if (stringLess > 3) {
                binding.tvDesc.showMoreButton()
            } else {
                binding.tvDesc.text = desc.toHtml().trim()
            }
        }
    }
}
