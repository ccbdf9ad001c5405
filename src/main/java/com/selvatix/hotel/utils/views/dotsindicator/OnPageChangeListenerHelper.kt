package com.selvatix.hotel.utils.views.dotsindicator

/**
 * A Helper class that does basic boundary checks before calling the abstract scroll callbacks,
 * and resets the positions that were scrolled past.
 */
abstract class  OnPageChangeListenerHelper {
    /**
     * Both are -1 until the first in-bounds scroll and then hold the last pair passed to the
     * callback.
     */
    private var lastLeftPosition = -1
    private var lastRightPosition = -1
    internal abstract fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float)
    internal abstract val pageCount: Int
    internal abstract fun resetPosition(position: Int)

    /**
     * Normalizes the position and positionOffset (to simulate position and positionOffset combined
     * as one input to anyone process required values in a range of 0 to 1).
     *
     * e.g
     * selectedPosition  normalizedPosition
     * 0f                0f
     * 0.05f             0.05f
     * 0.95f             0.95f
     * n (last index)    n - 0.0001f
     */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        var normalizedPosition = position + positionOffset
        val pageCountF = (pageCount - 1).toFloat()
        // On the last page position + offset equals pageCount - 1. Nudging it down keeps the last
        // page as nextPosition: with 4 pages, 3 + 0f becomes 2.9999, so the pair is 2 and 3.
        if (normalizedPosition == pageCountF) {
            normalizedPosition = pageCountF - 0.0001f
        }
        val selectedPosition = normalizedPosition.toInt()
        val nextPosition = selectedPosition + 1
        val isNextPositionOutOfBounds = nextPosition > pageCountF
        if (isNextPositionOutOfBounds || selectedPosition == -1) {
            return
        }
        onPageScrolled(selectedPosition, nextPosition, normalizedPosition % 1)
        // Pages skipped by a fast scroll are reset. Moving from left 1 to selected 3 resets 1 and
        // 2.
        if (lastLeftPosition != -1) {
            if (selectedPosition > lastLeftPosition) {
                for (i in lastLeftPosition until selectedPosition) {
                    resetPosition(i)
                }
            }
            if (nextPosition < lastRightPosition) {
                resetPosition(lastRightPosition)
                for (i in nextPosition + 1..lastRightPosition) {
                    resetPosition(i)
                }
            }
        }
        lastLeftPosition = selectedPosition
        lastRightPosition = nextPosition
    }
}
