/*
 * Shows a three-tab room filter (all, flash sale, normal) and keeps the highlighted tab in step
 * with roomMode. Taps on a tab container go through changeRoomMode with the callback flag set, so
 * onChangeRoomMode fires for user taps but not for programmatic changes unless the caller asks.
 * changeRoomMode resets every tab to the unselected style and then highlights the chosen one, so
 * exactly one indicator is visible after each effective change.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewRoomTypeBinding
import com.selvatix.hotel.utils.views.textview.FontDesign

class RoomTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewRoomTypeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as ALL without styling anything, so the layout itself must show ALL as selected, and
     * changeRoomMode(ALL) at that point returns early. Assigning this directly also skips
     * restyling and turns a later changeRoomMode with the same value into a no-op.
     */
    var roomMode = RoomMode.ALL
    /**
     * Receives the new mode only when changeRoomMode is called with needToCallFunction true.
     */
    var onChangeRoomMode: ((RoomMode) -> Unit)? = null

    init {
        addEvents()
    }

    private fun addEvents() {
        binding.apply {
            lnAll.setOnClickListener {
                changeRoomMode(RoomMode.ALL, true)
            }
            lnFlashSale.setOnClickListener {
                changeRoomMode(RoomMode.FLASHSALE, true)
            }
            lnNormal.setOnClickListener {
                changeRoomMode(RoomMode.NORMAL, true)
            }
        }
    }

    fun changeRoomMode(roomMode: RoomMode, needToCallFunction: Boolean = false) {
        // Repeating the current mode does nothing, callback included: tapping Flash Sale twice
        // styles and reports FLASHSALE once.
        if (roomMode == this.roomMode)
            return
        else {
            this.roomMode = roomMode
            binding.apply {
                // All three tabs go back to the unselected colour, semibold font and hidden
                // underline first, so the previous selection is cleared without tracking which tab
                // it was.
                tvAll.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.content_on_secondary
                    )
                )
                tvAll.loadFontDesign(FontDesign.CONTENT_SMALL_SEMIBOLD)
                vAll.visibility = View.INVISIBLE
                tvFlashSale.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.content_on_secondary
                    )
                )
                tvFlashSale.loadFontDesign(FontDesign.CONTENT_SMALL_SEMIBOLD)
                vFlashSale.visibility = View.INVISIBLE
                tvNormal.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.content_on_secondary
                    )
                )
                tvNormal.loadFontDesign(FontDesign.CONTENT_SMALL_SEMIBOLD)
                vNormal.visibility = View.INVISIBLE

                // Example: switching from ALL to NORMAL leaves tvAll and tvFlashSale semibold, and
                // makes tvNormal primary-coloured and bold with vNormal visible.
                when (roomMode) {
                    RoomMode.ALL -> {
                        tvAll.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_primary
                            )
                        )
                        vAll.visibility = View.VISIBLE
                        tvAll.loadFontDesign(FontDesign.CONTENT_SMALL_BOLD)
                    }
                    RoomMode.FLASHSALE -> {
                        tvFlashSale.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_primary
                            )
                        )

                        vFlashSale.visibility = View.VISIBLE
                        tvFlashSale.loadFontDesign(FontDesign.CONTENT_SMALL_BOLD)

                    }
                    RoomMode.NORMAL -> {
                        tvNormal.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_primary
                            )
                        )

                        vNormal.visibility = View.VISIBLE
                        tvNormal.loadFontDesign(FontDesign.CONTENT_SMALL_BOLD)
                    }
                }
            }

            // Runs after the styling, so a listener that reads this view sees the new state.
            if (needToCallFunction) onChangeRoomMode?.invoke(roomMode)
        }
    }
}
