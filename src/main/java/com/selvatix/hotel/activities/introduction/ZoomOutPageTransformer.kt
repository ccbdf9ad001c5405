package com.selvatix.hotel.activities.introduction

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

/**
 * Pages at MIN_SCALE get MIN_ALPHA; scale 0.85 gives 0.85 + 0.5 * 0.15 = 0.925.
 */
private const val MIN_ALPHA = 0.85f
private const val MIN_SCALE = 0.70f

class ZoomOutPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val pageHeight = page.height

        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.alpha = 0f
            }

            // Scale stops at MIN_SCALE from |position| 0.3 outward; position 0.2 gives 0.8.
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                // pageHeight / 2 is integer division; height 1000 and scale 0.7 give 300 / 500 =
                // 0.6.
                val vertMargin = pageHeight * (1 - scaleFactor) / (pageHeight / 2)
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                page.translationX = if (position < 0) {
                    horzMargin - vertMargin / 2
                } else {
                    horzMargin + vertMargin / 2
                }

                // Scale the page down (between MIN_SCALE and 1)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor

                // Fade the page relative to its size.
                page.alpha = (MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                        (1 - MIN_SCALE) * (1 - MIN_ALPHA))
            }

            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.alpha = 0f
            }
        }
    }
}
