/*
 * Gives a pager one page per tab title.
 */
package com.selvatix.hotel.activities.coupon

class PagerPageCount(private val listTitle: List<String>) : (() -> Int) {
    override fun invoke(): Int = listTitle.size
}
